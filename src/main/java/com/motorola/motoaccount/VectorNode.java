// A node of a decompiled image vector's tree: a VectorGroup or a VectorPath.
package com.motorola.motoaccount;

public abstract class VectorNode {
}
