package com.ibm.json.java;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the maker's JSON library: turns JSON text into JSONObject/JSONArray trees and back,
 * with Jackson doing the parsing and the writing.
 */
final class JsonText
{
  private static final ObjectMapper MAPPER = new ObjectMapper();

  private JsonText()
  {}

  /**
   * @return the JSON text as a JSONObject or JSONArray tree, which must be of the type
   */
  static <T> T read(String str, Class<T> type) throws IOException
  {
    if (str == null)
    {
      throw new IOException("No JSON text");
    }
    JsonNode node = MAPPER.readTree(str);
    if (node == null || node.isMissingNode())
    {
      throw new IOException("No JSON text: " + str);
    }
    Object value = toValue(node);
    if (!type.isInstance(value))
    {
      throw new IOException("JSON text is not a " + type.getSimpleName() + ": " + str);
    }
    return type.cast(value);
  }

  @SuppressWarnings("unchecked")
  private static Object toValue(JsonNode node)
  {
    if (node.isObject())
    {
      JSONObject obj = new JSONObject();
      Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
      while (fields.hasNext())
      {
        Map.Entry<String, JsonNode> field = fields.next();
        obj.put(field.getKey(), toValue(field.getValue()));
      }
      return obj;
    }
    if (node.isArray())
    {
      JSONArray arr = new JSONArray();
      for (JsonNode item : node)
      {
        arr.add(toValue(item));
      }
      return arr;
    }
    if (node.isIntegralNumber())
    {
      return node.canConvertToLong() ? (Object) node.longValue() : node.bigIntegerValue();
    }
    if (node.isNumber())
    {
      return node.doubleValue();
    }
    if (node.isBoolean())
    {
      return node.booleanValue();
    }
    if (node.isNull())
    {
      return null;
    }
    return node.asText();
  }

  static String write(Object value) throws IOException
  {
    StringWriter out = new StringWriter();
    try (JsonGenerator gen = MAPPER.getFactory().createGenerator(out))
    {
      write(gen, value);
    }
    return out.toString();
  }

  /**
   * @return write(value), for toString
   */
  static String text(Object value)
  {
    try
    {
      return write(value);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Maps and collections are written as objects and arrays; strings, numbers, booleans and null
   * as themselves; any other value as the text of its toString.
   */
  private static void write(JsonGenerator gen, Object value) throws IOException
  {
    if (value == null)
    {
      gen.writeNull();
    }
    else if (value instanceof Map)
    {
      gen.writeStartObject();
      for (Object entry : ((Map<?, ?>) value).entrySet())
      {
        Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
        gen.writeFieldName(String.valueOf(e.getKey()));
        write(gen, e.getValue());
      }
      gen.writeEndObject();
    }
    else if (value instanceof Collection)
    {
      gen.writeStartArray();
      for (Object item : (Collection<?>) value)
      {
        write(gen, item);
      }
      gen.writeEndArray();
    }
    else if (value.getClass().isArray())
    {
      gen.writeStartArray();
      for (int i = 0; i < Array.getLength(value); i++)
      {
        write(gen, Array.get(value, i));
      }
      gen.writeEndArray();
    }
    else if (value instanceof Number)
    {
      MAPPER.writeValue(gen, value);
    }
    else if (value instanceof Boolean)
    {
      gen.writeBoolean((Boolean) value);
    }
    else
    {
      gen.writeString(value.toString());
    }
  }
}
