/*
 * Writes a field list as one group under tag 48 and sizes it to match. computeSize starts from a
 * header of 4, or 3 when untagged, and adds each field's tagged size; builders come from the base
 * class's parts.
 */
package com.motorola.motoaccount;

import java.io.IOException;

public final class MessageWriter
  extends MessageWriterBase
{
  @Override
  public final void writeFields(MultiRoleHolder out, boolean tagged)
    throws IOException
  {
    out.writeGroup(tagged, 48, fields);
  }
  
  @Override
  public final int computeSize(boolean tagged)
  {
    // For example, fields sized 5 and 7 give 16 when tagged and 15 when untagged.
    int size = 4;
    if (!tagged) {
      size = 3;
    }
    int count = fields.length;
    for (int i = 0; i < count; i++) {
      size += fields[i].resolve().computeSize(true);
    }
    return size;
  }
  
  @Override
  public final MessageBuilder createBuilder()
  {
    return new yn(builderParts());
  }
  
  @Override
  public final MessageCopier createBuilderCopy()
  {
    MessageCopier[] copiers = copierParts();
    return new CopyBuilder(CopyBuilder.merge(copiers), copiers);
  }
  
  public MessageWriter() {}
  
  public MessageWriter(MessageFieldList list)
  {
    super(list);
  }
  
  public MessageWriter(MessageField field)
  {
    super(field);
  }
}
