/*
 * Wraps inner ASN.1 content in a tag and encodes it in one of three styles chosen by kind. Kind 0
 * writes indefinite-length (BER-style) output, kind 1 converts the content to its DER form, and
 * any other kind converts it to its DL form. getEncodedSize, isSizeKnown and writeTo all branch on
 * kind the same way, so the size they predict matches the bytes writeTo emits. createHandler picks
 * the sequence class that matches the same style.
 */
package com.motorola.motoaccount;

import java.io.IOException;

public final class ContextTaggedType extends TaggedValue {
    /**
     * Encoding style: 0, 1, or any other value, which every switch below treats as the third
     * style.
     */
    public final int kind;

    public ContextTaggedType(int i, int i2, int i3, CoroutineFunction coroutineFunction, int kind) {
        super(i, i2, i3, coroutineFunction);
        this.kind = kind;
    }

    /**
     * Passes 1 to the superclass for true and 2 for false, and fixes the second superclass
     * argument at 128; kind still comes from the caller.
     */
    public ContextTaggedType(boolean z, int i, CoroutineFunction coroutineFunction, int kind) {
        super(z ? 1 : 2, 128, i, coroutineFunction);
        this.kind = kind;
    }

    /**
     * Kind 1 is already in DER form and returns itself; kind 0 and any other kind defer to the
     * superclass conversion.
     */
    @Override
    public PrimitiveValue toDerForm() {
        PrimitiveValue primitive = this;
        switch (this.kind) {
            case 1:
                break;
            default:
                primitive = super.toDerForm();
                break;
        }
        return primitive;
    }

    /**
     * Kinds 1 and 2 return this unchanged, treating a DER-style or DL-style value as already in DL
     * form; kind 0 and any other value defer to the superclass.
     */
    @Override
    public PrimitiveValue toDlForm() {
        PrimitiveValue primitive = this;
        switch (this.kind) {
            case 1:
            case 2:
                break;
            default:
                primitive = super.toDlForm();
                break;
        }
        return primitive;
    }

    /**
     * Kind 0 yields an IndefiniteSequence. Kind 1 yields a DefiniteSequence built with 0, and any
     * other kind one built with 1. Both definite sequences get contentLength -1 before they are
     * returned.
     */
    @Override
    public final ConstructedValue createHandler(PrimitiveValue primitiveValue) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                DefiniteSequence sequence = new DefiniteSequence(primitiveValue, 1);
                sequence.contentLength = -1;
                return sequence;
            }
            DefiniteSequence sequence = new DefiniteSequence(primitiveValue, 0);
            sequence.contentLength = -1;
            return sequence;
        }
        return new IndefiniteSequence(primitiveValue);
    }

    /**
     * z says whether the identifier bytes are counted. For kind 0 with an explicit tag, 3 is added
     * for the 128 start byte and the two zero end-of-contents bytes that writeTo emits: 10 content
     * bytes with a one-byte tag give 10 + 3 + 1 = 14. The other kinds instead add the size of a
     * definite length field for the converted content.
     */
    @Override
    public final int getEncodedSize(boolean z) {
        int i = 0;
        switch (this.kind) {
            case 0:
                PrimitiveValue primitive = content.toPrimitive();
                boolean explicit = isExplicit();
                int size = primitive.getEncodedSize(explicit);
                int total = explicit ? size + 3 : size;
                if (z) {
                    i = MultiRoleHolder.tagLength(this.tagNumber);
                }
                return total + i;
            case 1:
                PrimitiveValue derPrimitive = content.toPrimitive().toDerForm();
                boolean derExplicit = isExplicit();
                int derSize = derPrimitive.getEncodedSize(derExplicit);
                int derTotal = derExplicit ? derSize + MultiRoleHolder.lengthFieldSize(derSize) : derSize;
                if (z) {
                    i = MultiRoleHolder.tagLength(this.tagNumber);
                }
                return derTotal + i;
            default:
                PrimitiveValue dlPrimitive = content.toPrimitive().toDlForm();
                boolean dlExplicit = isExplicit();
                int dlSize = dlPrimitive.getEncodedSize(dlExplicit);
                int dlTotal = dlExplicit ? dlSize + MultiRoleHolder.lengthFieldSize(dlSize) : dlSize;
                if (z) {
                    i = MultiRoleHolder.tagLength(this.tagNumber);
                }
                return dlTotal + i;
        }
    }

    /**
     * An explicit tag always reports a known size; otherwise the answer comes from the content in
     * the form this kind would write.
     */
    @Override
    public final boolean isSizeKnown() {
        switch (this.kind) {
            case 0:
                return isExplicit() || content.toPrimitive().isSizeKnown();
            case 1:
                return isExplicit() || content.toPrimitive().toDerForm().isSizeKnown();
            default:
                return isExplicit() || content.toPrimitive().toDlForm().isSizeKnown();
        }
    }

    /**
     * With z, the identifier is written first, with bit 32 set when the tag is explicit or the
     * content reports a known size. For kind 0, an explicit tag wraps the content in
     * indefinite-length markers, so no length is ever computed. The other kinds write a definite
     * length from getEncodedSize(true) and then write the content through the holder's DER or DL
     * stream.
     */
    @Override
    public final void writeTo(MultiRoleHolder multiRoleHolder, boolean z) throws IOException {
        switch (this.kind) {
            case 0:
                PrimitiveValue primitive = content.toPrimitive();
                boolean explicit = isExplicit();
                if (z) {
                    multiRoleHolder.writeIdentifier(explicit || primitive.isSizeKnown() ? this.tagClass | 32 : this.tagClass, this.tagNumber);
                }
                if (explicit) {
                    // indefinite-length form: start marker, content, two end-of-contents bytes
                    multiRoleHolder.write(128);
                    primitive.writeTo(multiRoleHolder, true);
                    multiRoleHolder.write(0);
                    multiRoleHolder.write(0);
                    return;
                }
                // With an implicit tag the content is written without its own identifier, because
                // this tag takes its place.
                primitive.writeTo(multiRoleHolder, false);
                return;
            case 1:
                PrimitiveValue derPrimitive = content.toPrimitive().toDerForm();
                boolean derExplicit = isExplicit();
                if (z) {
                    multiRoleHolder.writeIdentifier(derExplicit || derPrimitive.isSizeKnown() ? this.tagClass | 32 : this.tagClass, this.tagNumber);
                }
                if (derExplicit) {
                    multiRoleHolder.writeLength(derPrimitive.getEncodedSize(true));
                }
                derPrimitive.writeTo(multiRoleHolder.derStream(), derExplicit);
                return;
            default:
                PrimitiveValue dlPrimitive = content.toPrimitive().toDlForm();
                boolean dlExplicit = isExplicit();
                if (z) {
                    multiRoleHolder.writeIdentifier(dlExplicit || dlPrimitive.isSizeKnown() ? this.tagClass | 32 : this.tagClass, this.tagNumber);
                }
                if (dlExplicit) {
                    multiRoleHolder.writeLength(dlPrimitive.getEncodedSize(true));
                }
                dlPrimitive.writeTo(multiRoleHolder.dlStream(), dlExplicit);
                return;
        }
    }
}
