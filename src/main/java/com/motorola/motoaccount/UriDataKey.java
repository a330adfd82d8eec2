/*
 * Value key pairing a path with an int code; equality and hashing both use only these two fields,
 * so equal keys hash alike. toString prints both after a fixed provider authority.
 */
package com.motorola.motoaccount;

public final class UriDataKey {
    public final String path;
    public final int code;

    public UriDataKey(String path, int code) {
        this.path = path;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UriDataKey)) {
            return false;
        }
        UriDataKey otherKey = (UriDataKey) other;
        otherKey.getClass();
        if (this.path.equals(otherKey.path)) {
            return this.code == otherKey.code;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The path's hash is combined with a fixed seed and 31, then the code's hash is added.
        int hash = ComposeRememberHelper.combineHash(1573688868, 31, this.path);
        return Integer.hashCode(this.code) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UriData(uri=com.motorola.securityhub.provider, path=");
        sb.append(this.path);
        sb.append(", code=");
        return ComposeRecompose.finishBuilder(this.code, ")", sb);
    }
}
