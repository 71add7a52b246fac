package com.ibm.storage.configuration;

import com.ibm.storage.configuration.exceptions.ProfileException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the maker's profile library: reads a vmcli profile, a text file of
 * "NAME value" lines, where lines starting with '#' are comments and lines starting with
 * "&gt;&gt;&gt;" or "&lt;&lt;&lt;" open and close a section. The profile is valid when it holds
 * at least one parameter and, if the syntax is checked, no other kind of line.
 */
public class VmwareProfileAccess
{
  private final Locale locale;
  private final Map<String, String> parameters = new LinkedHashMap<String, String>();
  private boolean valid = false;

  public VmwareProfileAccess(Locale locale)
  {
    this.locale = locale;
  }

  public void loadProfile(String path, boolean checkSyntax) throws ProfileException
  {
    List<String> lines;
    try
    {
      lines = Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
    }
    catch (IOException e)
    {
      valid = false;
      throw new ProfileException(String.format(locale, "Cannot read the profile %s", path), e);
    }
    parameters.clear();
    boolean wellFormed = true;
    for (String line : lines)
    {
      String text = line.trim();
      if (text.isEmpty() || text.startsWith("#") || text.startsWith(">>>") || text.startsWith("<<<"))
      {
        continue;
      }
      String[] parts = text.split("\\s+", 2);
      if (parts.length == 2)
      {
        parameters.put(parts[0], parts[1]);
      }
      else
      {
        wellFormed = false;
      }
    }
    valid = !parameters.isEmpty() && (wellFormed || !checkSyntax);
  }

  public boolean isProfileValid()
  {
    return valid;
  }
}
