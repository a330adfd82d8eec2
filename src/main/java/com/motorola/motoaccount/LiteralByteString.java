/*
 * Byte string backed directly by a caller-supplied array and read from offset 0; equality checks
 * size, then cached hashes, then bytes.
 */
package com.motorola.motoaccount;

import java.util.Iterator;

public class LiteralByteString extends nt
{
  public final byte[] bytes;

  /**
   * The array is stored without copying, so later changes by the caller show through; getClass()
   * makes a null array fail here with NullPointerException.
   */
  public LiteralByteString(byte[] bytes)
  {
    this.t = 0;
    bytes.getClass();
    this.bytes = bytes;
  }

  @Override
  public byte a(int index)
  {
    return this.bytes[index];
  }

  @Override
  public void e(byte[] target, int length)
  {
    // Copies the first length bytes to the start of target; a length beyond either array makes
    // System.arraycopy throw.
    System.arraycopy(this.bytes, 0, target, 0, length);
  }

  @Override
  public final boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    // Sizes must match first; a non-literal string of the same size decides through its own
    // equals.
    if ((obj instanceof nt) && (size() == ((nt)obj).size()))
    {
      if (size() == 0) {
        return true;
      }
      if (!(obj instanceof LiteralByteString)) {
        return obj.equals(this);
      }
      LiteralByteString other = (LiteralByteString) obj;
      // a cached hash of 0 has not been computed yet
      int hashCode = this.t;
      int otherHashCode = other.t;
      // Two computed hashes that differ prove inequality without reading bytes. For example, {1,2}
      // and {1,3} with both hashes still 0 fall through and fail at index 1.
      if ((hashCode == 0) || (otherHashCode == 0) || (hashCode == otherHashCode))
      {
        int size = size();
        if (size > other.size()) {
          throw new IllegalArgumentException("Length too large: " + size + size());
        }
        if (size > other.size()) {
          throw new IllegalArgumentException(ho1.s(size, "Ran off end of other: 0, ", ", ")
              .append(other.size()).toString());
        }
        int end = getOffset() + size;
        int index = getOffset();
        int otherIndex = other.getOffset();
        while (index < end)
        {
          if (this.bytes[index] != other.bytes[otherIndex]) {
            return false;
          }
          index++;
          otherIndex++;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final Iterator iterator()
  {
    return new jt(this);
  }

  public int getOffset() {
    return 0;
  }

  public byte internalByteAt(int index) {
    return bytes[index];
  }

  @Override
  public int size() {
    return this.bytes.length;
  }
}
