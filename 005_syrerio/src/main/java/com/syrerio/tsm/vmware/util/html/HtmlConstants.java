/*
 * Collects the literal strings used to build HTML: tag names, attribute names, event-handler
 * names, attribute values and markup fragments. As interface fields they are implicitly public,
 * static and final, so any class can reference them as HtmlConstants.NAME or by implementing the
 * interface. Several tag classes pass literals such as "href" or "input" directly, so a value
 * changed here does not reach those classes.
 */
package com.syrerio.tsm.vmware.util.html;

public interface HtmlConstants
{
  // Other Values
  public static final String CN_STYLE = "style";
  public static final String CN_CLASS = "class";
  public static final String CN_ID = "id";
  public static final String CN_TITLE = "title";
  /**
   * Markup fragments. The attribute text rendered by AttributesList is separated with CN_SPACE,
   * defined below.
   */
  public static final String CN_OPEN_BRACKET = "<";
  public static final String CN_CLOSE_BRACKET = ">";
  public static final String CN_END_TAG = "/>";
  public static final String CN_START_CLOSE_TAG = "</";
  /**
   * RadioGroupTag inserts this as raw text before each radio button.
   */
  public static final String CN_BREAK_TAG = "<br/>";
  /**
   * SelectTag uses this as the value of the leading placeholder option, not as an HTML required
   * attribute.
   */
  public static final String CN_REQUIRED = "required";

  // Misc Tag Values
  public static final String CN_DIR = "dir";
  public static final String CN_LANG = "lang";

  // Misc Event Values
  public static final String CN_ONCHANGE = "onchange";
  /**
   * Event-handler attribute names; each takes JavaScript as its value.
   */
  public static final String CN_ONCLICK = "onclick";
  public static final String CN_ONDBLCLICK = "ondblclick";
  public static final String CN_ONKEYDOWN = "onkeydown";
  public static final String CN_ONKEYPRESS = "onkeypress";
  public static final String CN_ONKEYUP = "onkeyup";
  public static final String CN_ONLOAD = "onload";
  public static final String CN_ONMOUSEDOWN = "onmousedown";
  public static final String CN_ONMOUSEUP = "onmouseup";
  public static final String CN_ONMOUSEMOVE = "onmousemove";
  public static final String CN_ONMOUSEOVER = "onmouseover";
  public static final String CN_ONMOUSEOUT = "onmouseout";
  public static final String CN_ONRESET = "onreset";
  public static final String CN_ONSELECT = "onselect";
  public static final String CN_ONSUBMIT = "onsubmit";
  public static final String CN_ONUNLOAD = "onunload";

  // Column Values
  public static final String CN_ALIGN = "align";
  /**
   * Table cell alignment attributes, grouped with align above.
   */
  public static final String CN_CHAR = "char";
  public static final String CN_VALIGN = "valign";
  public static final String CN_CHAROFF = "charoff";
  public static final String CN_NOWRAP = "nowrap";
  public static final String CN_ABBR = "abbr";

  public static final String CN_ACCESSKEY = "accesskey";
  public static final String CN_ACCEPT = "accept";
  public static final String CN_ACTION = "action";
  public static final String CN_ALT = "alt";
  public static final String CN_AXIS = "axis";

  public static final String CN_BACKGROUND = "background";
  public static final String CN_BGCOLOR = "bgcolor";
  public static final String CN_BORDER = "border";
  public static final String CN_CELLSPACING = "cellspacing";
  public static final String CN_CELLPADDING = "cellpadding";
  public static final String CN_CHARSET = "charset";
  /**
   * CheckBoxTag and RadioTag write this with CN_STR_TRUE as its value; browsers treat the
   * attribute's presence as checked.
   */
  public static final String CN_CHECKED = "checked";
  /**
   * SelectTag adds selected as a literal string rather than through this constant.
   */
  public static final String CN_SELECTED = "selected";
  public static final String CN_COLS = "cols";
  public static final String CN_COLSPAN = "colspan";
  public static final String CN_COORDS = "coords";
  public static final String CN_DISABLED = "disabled";
  public static final String CN_ENCTYPE = "enctype";
  public static final String CN_FOR = "for";
  public static final String CN_FRAME = "frame";
  /**
   * IFrameTag uses this as its tag name, although it sits among the attribute names.
   */
  public static final String CN_IFRAME = "iframe";
  public static final String CN_HEADERS = "headers";
  public static final String CN_HEIGHT = "height";
  public static final String CN_HREF = "href";
  public static final String CN_HREFLANG = "hreflang";
  public static final String CN_HSPACE = "hspace";

  public static final String CN_ISMAP = "ismap";
  public static final String CN_LANGUAGE = "language";
  public static final String CN_LONGDESC = "longdesc";
  public static final String CN_LINK = "link";
  public static final String CN_ALINK = "alink";
  public static final String CN_VLINK = "vlink";

  public static final String CN_METHOD = "method";
  public static final String CN_MAXLENGTH = "maxlength";
  public static final String CN_NAME = "name";
  public static final String CN_ONBLUR = "onblur";
  public static final String CN_ONFOCUS = "onfocus";

  public static final String CN_READONLY = "readonly";
  public static final String CN_REL = "rel";
  public static final String CN_REV = "rev";
  public static final String CN_ROWS = "rows";
  public static final String CN_ROWSPAN = "rowspan";
  public static final String CN_RULES = "rules";

  public static final String CN_SCOPE = "scope";
  public static final String CN_SHAPE = "shape";
  public static final String CN_SIZE = "size";
  public static final String CN_SRC = "src";
  public static final String CN_SUMMARY = "summary";

  public static final String CN_TABINDEX = "tabindex";
  public static final String CN_TARGET = "target";
  public static final String CN_TEXT = "text";
  /**
   * CssLinkTag uses this for the link's type attribute.
   */
  public static final String CN_TYPE = "type";

  public static final String CN_USEMAP = "usemap";

  public static final String CN_VALUE = "value";
  public static final String CN_VSPACE = "vspace";

  public static final String CN_WIDTH = "width";

  // INPUT-TYPE Values
  public static final String CN_INPUT_BUTTON = "button";
  /**
   * Values for an input's type attribute. CN_INPUT_BUTTON equals CN_BUTTON and CN_INPUT_TEXT
   * equals CN_TEXT, so either spelling gives the same markup.
   */
  public static final String CN_INPUT_CHECKBOX = "checkbox";
  public static final String CN_INPUT_FILE = "file";
  public static final String CN_INPUT_HIDDEN = "hidden";
  public static final String CN_INPUT_IMAGE = "image";
  public static final String CN_INPUT_PASSWORD = "password";
  public static final String CN_INPUT_RADIO = "radio";
  public static final String CN_INPUT_RESET = "reset";
  public static final String CN_INPUT_SUBMIT = "submit";
  public static final String CN_INPUT_TEXT = "text";

  // FORM-METHOD Values
  public static final String CN_FORM_POST = "post";
  /**
   * Form method values.
   */
  public static final String CN_FORM_GET = "get";

  // Tag Values

  public static final String CN_ANCHOR = "a";
  /**
   * Element names. ButtonTag passes CN_BUTTON as an input type, not as a tag name.
   */
  public static final String CN_AREA = "area";
  public static final String CN_BASE = "base";
  public static final String CN_BODY = "body";
  public static final String CN_BR = "br";
  public static final String CN_BUTTON = "button";

  public static final String CN_CAPTION = "caption";
  public static final String CN_DIV = "div";

  public static final String CN_FORM = "form";

  public static final String CN_HTML = "html";
  /**
   * Heading prefix. HeaderTag builds names the same way with its own "h" literal, so level "3"
   * gives h3.
   */
  public static final String CN_HEAD = "h";

  public static final String CN_IMAGE = "img";
  public static final String CN_INPUT = "input";

  public static final String CN_LABEL = "label";
  public static final String CN_LI = "li";

  public static final String CN_OL = "ol";
  public static final String CN_OPTGROUP = "optgroup";
  public static final String CN_OPTION = "option";

  public static final String CN_PARAGRAPH = "p";

  public static final String CN_SCRIPT = "script";
  public static final String CN_SELECT = "select";
  public static final String CN_SPAN = "span";
  public static final String CN_TABLE = "table";
  /**
   * Lower case here, while TBodyTag passes "TBODY"; HTML tag names are case-insensitive, so both
   * parse alike.
   */
  public static final String CN_TBODY = "tbody";
  public static final String CN_TD = "td";
  public static final String CN_TEXTAREA = "textarea";
  public static final String CN_TH = "th";
  public static final String CN_THEAD = "thead";
  public static final String CN_TFOOT = "tfoot";
  public static final String CN_TR = "tr";

  public static final String CN_UL = "ul";

  // Other Values

  public static final String CN_TEXT_CSS = "text/css";
  /**
   * Paired with CN_TEXT_CSS as the rel attribute value for CssLinkTag.
   */
  public static final String CN_STYLE_SHEET = "stylesheet";
  /**
   * The same strings that JavaScriptTag writes as literals for its language and type attributes.
   */
  public static final String CN_JAVASCRIPT = "javascript1.4";
  public static final String CN_TEXT_JS = "text/javascript";
  /**
   * Upper-case yes and no values, distinct from the lower-case CN_STR_TRUE and CN_STR_FALSE.
   */
  public static final String CN_YES = "YES";
  public static final String CN_NO = "NO";
  /**
   * The value given to checked and selected attributes.
   */
  public static final String CN_STR_TRUE = "true";
  public static final String CN_STR_FALSE = "false";
  /**
   * A one-character String, unlike the char constants below.
   */
  public static final String CN_DQUOTE_CHAR = "\"";
  /**
   * A char, so appending it to a String adds a single space, as AttributesList.getAttributes does
   * after each attribute.
   */
  public static final char CN_SPACE = ' ';
  /**
   * Also a char, so concatenating it with a String adds one equals sign.
   */
  public static final char CN_EQUAL = '=';

}
