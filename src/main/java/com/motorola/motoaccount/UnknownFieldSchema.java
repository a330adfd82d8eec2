/*
 * Schema operations for messages handled only through their unknownFields: equality, serialized
 * size, hashing and new-instance creation, with the size cached on the field set.
 */
package com.motorola.motoaccount;

public final class UnknownFieldSchema implements zr2
{
  public final vj3 checker;
  public final wp0 schemaInfo;
  public final p1 defaultInstance;

  /**
   * Only schemaInfo is null-checked, by getClass(); checker and defaultInstance are stored as
   * given.
   */
  public UnknownFieldSchema(vj3 checker, wp0 schemaInfo, p1 defaultInstance)
  {
    this.checker = checker;
    schemaInfo.getClass();
    this.schemaInfo = schemaInfo;
    this.defaultInstance = defaultInstance;
  }

  @Override
  public final boolean a(nz0 message, nz0 message2) {
    checker.getClass();
    if (!message.unknownFields.equals(message2.unknownFields)) {
      return false;
    }
    return true;
  }
  @Override
  public final void b(Object messageObj, mz reader, vp0 extensionRegistry) {
    checker.getClass();
    vj3.a(messageObj);
    schemaInfo.getClass();
    messageObj.getClass();
    throw new ClassCastException();
  }
  @Override
  public final void c(Object target, Object source) {
    as2.x(checker, target, source);
  }
  @Override
  public final void d(Object message, fd writer) {
    schemaInfo.getClass();
    l03.s(message);
    throw null;
  }
  @Override
  public final void e(Object message) {
    checker.getClass();
    ((nz0) message).unknownFields.e = false;
    wp0 schema = schemaInfo;
    schema.getClass();
    l03.s(message);
    throw null;
  }
  @Override
  public final boolean f(Object messageObj) {
    wp0 schema = this.schemaInfo;
    schema.getClass();
    l03.s(messageObj);
    throw null;
  }
  @Override
  public final int g(nz0 message) {
    // unknownFields.d caches the size, with -1 meaning not yet computed, so the loop runs once and
    // later calls return the stored total.
    checker.getClass();
    uj3 unknownFields = message.unknownFields;
    int d = unknownFields.d;
    if (d != -1) {
      return d;
    }
    int size = 0;
    for (int i = 0; i < unknownFields.a; i++) {
      // The upper bits of each stored tag give the field number; for example, 26 >>> 3 is 3.
      int fieldNumber = unknownFields.b[i] >>> 3;
      nt s = (nt) unknownFields.c[i];
      int tagSize = nz.Y(1) * 2;
      int fieldSize = nz.Y(2) + nz.Z(fieldNumber);
      int messageSize = nz.R(3, s);
      // Each entry adds tagSize, fieldSize and messageSize from the nz helpers; with zero entries
      // the cached size is 0.
      size += tagSize + fieldSize + messageSize;
    }
    unknownFields.d = size;
    return unknownFields.d;
  }
  @Override
  public final void h(Object messageObj, byte[] data, int position, int limit, ml extensionRegistry) {
    nz0 message = (nz0) messageObj;
    if (message.unknownFields == uj3.f) {
      message.unknownFields = uj3.c();
    }
    throw l03.d(messageObj);
  }
  @Override
  public final Object i() {
    // An nz0 default creates the instance through q(); any other default goes through d().c().
    p1 messageLiteObj = this.defaultInstance;
    if (messageLiteObj instanceof nz0) {
      nz0 messageLite = (nz0) messageLiteObj;
      return messageLite.q();
    } else {
      Object builder = messageLiteObj.d().c();
      return builder;
    }
  }
  @Override
  public final int j(nz0 message) {
    vj3 checker = this.checker;
    checker.getClass();
    uj3 unknownObj = message.unknownFields;
    int unknownFieldsHash = unknownObj.hashCode();
    return unknownFieldsHash;
  }
}
