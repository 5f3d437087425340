package app.json;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;

public final class JsonPrimitive extends JsonElement {
  /**
   * setValue accepts a value that is neither a Number nor a String only if one of these types is
   * assignable from its class.
   */
  public static final Class<?>[] PRIMITIVE_TYPES =
      {int.class, long.class, short.class, float.class, double.class, byte.class, boolean.class, char.class,
              Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class};

  public Object value;

  /** Creates a JsonPrimitive containing a boolean value. */
  public JsonPrimitive(Boolean bool) { setValue(bool); }

  /** Creates a JsonPrimitive containing a number. */
  public JsonPrimitive(Number value) { setValue(value); }

  /** Creates a JsonPrimitive containing the specified string */
  public JsonPrimitive(String value) { setValue(value); }

  /**
   * Returns the value of this element as a boolean, parsing its string form if it is not a
   * Boolean.
   */
  public boolean getAsBoolean() {
    if (value instanceof Boolean) {
      return ((Boolean) value).booleanValue();
    }
    // Only the string "true", in any letter case, gives true; a number such as 1 becomes "1" and
    // gives false.
    return Boolean.parseBoolean(getAsString());
  }

  /**
   * Returns the value of this element as a Number; a string value is wrapped in a lazily parsed
   * number.
   */
  public Number getAsNumber() {
    return value instanceof String ? new LazilyParsedNumber((String) value) : (Number)value;
  }

  /**
   * Returns the value of this element as a string.
   *
   * @return the value of this element as a string.
   */
  public String getAsString() {
    if (value instanceof Number) {
      return getAsNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    } else {
      return (String) value;
    }
  }

  /**
   * Characters become one-character strings. A null argument reaches getClass() and throws a
   * NullPointerException.
   */
  public void setValue(Object primitive) {
    if (primitive instanceof Character) {
      // convert characters to strings since in JSON, characters are represented as a single
      // character string
      value = String.valueOf(((Character) primitive).charValue());
    } else {
      boolean isValid = true;
      if (!(primitive instanceof Number)) {
        isValid = primitive instanceof String;
        if (!isValid) {
          Class<?> type = primitive.getClass();
          for (Class<?> clazz : PRIMITIVE_TYPES) {
            if (clazz.isAssignableFrom(type)) {
              isValid = true;
              break;
            }
          }
        }
      }
      $Gson$Preconditions.checkArgument(isValid);
      value = primitive;
    }
  }

  /**
   * BigInteger, Long, Integer, Short and Byte count as integral; Float, Double and string values
   * do not.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    if (!(primitive.value instanceof Number)) {
      return false;
    }
    Number number = (Number) primitive.value;
    return number instanceof BigInteger
        || number instanceof Long
        || number instanceof Integer
        || number instanceof Short
        || number instanceof Byte;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || JsonPrimitive.class != obj.getClass()) {
      return false;
    }
    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }
    // Integral values compare by their long value, so Integer 5 equals Long 5.
    if (isIntegral(this) && isIntegral(other)) {
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    // Other number pairs compare as doubles; NaN is never == to itself, hence the separate isNaN
    // check.
    if (value instanceof Number && other.value instanceof Number) {
      double a = getAsNumber().doubleValue();
      double b = other.getAsNumber().doubleValue();
      // Two NaN values count as equal.
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
    return value.equals(other.value);
  }

  @Override
  public int hashCode() {
    if (value == null) {
      return 31;
    }
    // Hashing follows equals: integral values fold their long, e.g. -1L gives 0 because the two
    // 32-bit halves cancel.
    if (isIntegral(this)) {
      long value = getAsNumber().longValue();
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }
}
