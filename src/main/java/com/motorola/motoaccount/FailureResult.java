/*
 * Failure work result that always carries empty output data; two results are equal only if they
 * have exactly this class and equal data.
 */
package com.motorola.motoaccount;

public final class FailureResult extends WorkResult {
    public final androidx.work.Data outputData;

    public FailureResult() {
        super();
        this.outputData = androidx.work.Data.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FailureResult.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((FailureResult) obj).outputData);
    }

    @Override
    public final int hashCode() {
        // Adds the class-name hash times 31 to the data hash, so equal results hash alike.
        return this.outputData.hashCode() + (FailureResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + "}";
    }
}
