/*
 * Builds a select element and fills it with option children from arrays. Each addOptions variant
 * walks its array in order and marks the entry at the given index as selected. Some variants
 * render disabled entries as styled optgroup elements instead of options.
 */
package com.syrerio.tsm.vmware.util.html;

public class SelectTag extends TagBase
{
  /**
   * Inline style given to the optgroup that stands in for a disabled entry.
   */
  private static final String DISABLED_OPTGROUP_STYLE = "color: #606060; background-color: #F0F0F0; font-style:normal; font-weight:normal;";

  public SelectTag()
  {
    super("select");
  }

  public SelectTag(String id)
  {
    super("select",id);
  }
  
  /**
   * values[i][0] is the submitted value and values[i][1] the shown text. A selected index outside
   * the array, such as -1, selects nothing.
   */
  public void addOptions(String[][] values, int selected)
  {
    boolean select;

    for (int i = 0; i < values.length; i++)
    {
      select = (i == selected);
      addChild(CreateOption(values[i][0], values[i][1], select));
    }
  }
  
  /**
   * disabled must have at least values.length entries, or indexing throws
   * ArrayIndexOutOfBoundsException. A disabled entry keeps only its display text, so its value is
   * dropped.
   */
  public void addOptions(String[][] values, int selected, boolean[] disabled)
  {
    boolean select;

    for (int i = 0; i < values.length; i++)
    {
      select = (i == selected);
      if (disabled[i])
        addChild(CreateDisabledOption(values[i][1]));
      else
        addChild(CreateOption(values[i][0], values[i][1], select));
    }
  }
  
  /**
   * The placeholder option comes first with value "required". It is the only selected entry,
   * because the remaining values are added with index -1.
   */
  public void addOptions(String firstItem, String[] values)
  {
    OptionTag option;
    
    option = new OptionTag();
    option.addAttribute("value", HtmlConstants.CN_REQUIRED);
    option.addAttribute("selected", HtmlConstants.CN_STR_TRUE);
    option.addChild(new TextElement(firstItem));
    addChild(option);
    this.addOptions(values,-1);
  }
  
  public void addOptions(String[] values, int selected)
  {
    boolean select;

    for (int i = 0; i < values.length; i++)
    {
      select = (i == selected);
      addChild(CreateOption(values[i], select));
    }
  }
  
  public void addOptions(String[] values, int selected, boolean[] disabled)
  {
    boolean select;

    for (int i = 0; i < values.length; i++)
    {
      select = (i == selected);
      if (disabled[i])
        addChild(CreateDisabledOption(values[i]));
      else
        addChild(CreateOption(values[i], select));
    } 
  }
    
  /**
   * Uses the same string as both value and shown text.
   */
  private OptionTag CreateOption(String value, boolean selected)
  {
    return CreateOption(value, value, selected);
  }

  /**
   * selected is added before value, so it renders first when present.
   */
  private OptionTag CreateOption(String value, String display, boolean selected)
  {
    OptionTag option;
    
    option = new OptionTag();       
    if (selected)
      option.addAttribute("selected", HtmlConstants.CN_STR_TRUE);
    
    option.addAttribute("value", value);
    option.addChild(new TextElement(display));
    return option;
  }
  
  /**
   * An optgroup label cannot be chosen in a select list, so the entry shows its greyed text but is
   * never submitted.
   */
  private OptGroupTag CreateDisabledOption(String display)
  {
    OptGroupTag optgroup;
    
    optgroup = new OptGroupTag(display);
    optgroup.addAttribute(HtmlConstants.CN_STYLE, DISABLED_OPTGROUP_STYLE);
    optgroup.addChild(new TextElement(""));
    return optgroup;
  }
}
