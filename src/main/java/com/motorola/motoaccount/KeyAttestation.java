/*
 * Generates a P-256 signing key under the caller's alias in the Android keystore, optionally
 * StrongBox-backed, with a fresh random attestation challenge, then reads back its certificate
 * chain. run passes the leaf certificate's key-description extension to parse and the whole chain
 * to chainValid, and packs both results into a KeyResult. parse and rootOfTrust find fields by
 * position and tag using the Der reader, so they depend on the DER layout of that extension.
 * Failures other than AttestationException are wrapped in one.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;

/** Key attestation: makes an attested EC key in the Android keystore and reads its attestation record (X.509 extension 1.3.6.1.4.1.11129.2.1.17). */
public final class KeyAttestation {
    private static final String KEY_DESCRIPTION_OID = "1.3.6.1.4.1.11129.2.1.17";
    /**
     * Compared with Der.tag after high-tag decoding, so it matches a tag written over several
     * bytes.
     */
    private static final int TAG_ROOT_OF_TRUST = 704;

    private KeyAttestation() {}

    public static KeyResult run(Context context, String alias, boolean useStrongBox) throws AttestationException {
        try {
            // Sixteen random bytes per call; the keystore embeds the challenge in the attestation
            // record of the leaf certificate.
            byte[] challenge = new byte[16];
            new SecureRandom().nextBytes(challenge);
            KeyGenParameterSpec.Builder spec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setAttestationChallenge(challenge);
            // When StrongBox is requested on a device without it, generation throws, and the
            // generic catch below turns that into an AttestationException.
            if (useStrongBox) {
                spec.setIsStrongBoxBacked(true);
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
            generator.initialize(spec.build());
            // The returned pair is not kept; the key stays in the keystore under alias and is
            // reached again through getCertificateChain.
            generator.generateKeyPair();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore instance must be loaded, with a null parameter, before it can be
            // queried.
            keyStore.load(null);
            Certificate[] chain = keyStore.getCertificateChain(alias);
            if (chain == null || chain.length == 0) {
                throw new AttestationException("no certificate chain for " + alias);
            }
            X509Certificate leaf = (X509Certificate) chain[0];
            // If the leaf lacks the extension, getExtensionValue returns null and parse returns
            // null attributes.
            return new KeyResult(new AttestedKey(leaf, parse(leaf.getExtensionValue(KEY_DESCRIPTION_OID))), chainValid(chain));
        } catch (AttestationException e) {
            // Rethrown as is, so the catch below does not wrap it a second time.
            throw e;
        } catch (Exception e) {
            throw new AttestationException(e);
        }
    }

    /** Each certificate is within its dates and signed by the next; the last signs itself. */
    static boolean chainValid(Certificate[] chain) {
        try {
            for (int i = 0; i < chain.length; i++) {
                X509Certificate cert = (X509Certificate) chain[i];
                cert.checkValidity();
                // The index is clamped at the last certificate, so for a chain of three, 0 is
                // checked against 1, 1 against 2, and 2 against itself.
                X509Certificate issuer = (X509Certificate) chain[Math.min(i + 1, chain.length - 1)];
                cert.verify(issuer.getPublicKey());
            }
            return true;
        } catch (Exception e) {
            // An expired or not-yet-valid certificate, a bad signature or a non-X.509 entry all
            // give false instead of throwing.
            return false;
        }
    }

    /** Reads the KeyDescription: security level, then the root of trust from the hardware-enforced list (else the software one). */
    static KeyAttributes parse(byte[] extension) {
        if (extension == null) {
            return null;
        }
        // getExtensionValue returns the value wrapped in an OCTET STRING; outer is that wrapper,
        // description is the SEQUENCE inside it, and field is its first element.
        Der outer = new Der(extension, 0);
        Der description = new Der(extension, outer.start);
        Der field = new Der(extension, description.start);
        field = field.next();
        int securityLevel = field.intValue();
        // Five steps on from the security level reaches element 6 (0-based) of the description,
        // the software-enforced list; element 7 is the hardware-enforced one.
        Der softwareEnforced = field.next().next().next().next().next();
        Der hardwareEnforced = softwareEnforced.next();
        int[] root = rootOfTrust(extension, hardwareEnforced);
        if (root == null) {
            root = rootOfTrust(extension, softwareEnforced);
        }
        // When neither list holds a root of trust, both values are -1.
        return new KeyAttributes(securityLevel, root == null ? -1 : root[0], root == null ? -1 : root[1]);
    }

    private static int[] rootOfTrust(byte[] data, Der list) {
        // Walks the list's entries from content start to content end, each entry being explicitly
        // tagged.
        for (int p = list.start; p < list.end; ) {
            Der entry = new Der(data, p);
            if (entry.tag == TAG_ROOT_OF_TRUST) {
                Der sequence = new Der(data, entry.start);
                Der bootKey = new Der(data, sequence.start);
                Der locked = bootKey.next();
                Der state = locked.next();
                // The entry's inner SEQUENCE holds boot key, locked flag and boot state in that
                // order; a BOOLEAN true byte 0xFF reads as 255 and becomes 1.
                return new int[] {locked.intValue() != 0 ? 1 : 0, state.intValue()};
            }
            p = entry.end;
        }
        return null;
    }

    /** One DER element: its tag number (high-tag form decoded), content start and end. */
    static final class Der {
        final byte[] data;
        final int tag;
        final int start;
        final int end;

        Der(byte[] data, int offset) {
            this.data = data;
            int p = offset;
            int first = data[p++] & 0xFF;
            int number = first & 0x1F;
            // Tag number 0x1F in the low five bits means high-tag form: base-128 bytes follow,
            // each with bit 7 set except the last, e.g. 0x85 0x40 gives 5*128+64 = 704.
            if (number == 0x1F) {
                number = 0;
                int b;
                do {
                    b = data[p++] & 0xFF;
                    number = (number << 7) | (b & 0x7F);
                } while ((b & 0x80) != 0);
            }
            this.tag = number;
            int length = data[p++] & 0xFF;
            // Long-form length: the low seven bits count the big-endian length bytes that follow,
            // e.g. 0x82 0x01 0x2C gives 300.
            if ((length & 0x80) != 0) {
                int count = length & 0x7F;
                length = 0;
                for (int i = 0; i < count; i++) {
                    length = (length << 8) | (data[p++] & 0xFF);
                }
            }
            this.start = p;
            // start is just past the header, and end is where the next sibling element begins.
            this.end = p + length;
        }

        Der next() {
            return new Der(data, end);
        }

        /**
         * Reads the content as an unsigned big-endian number, e.g. 0x01 0x00 gives 256.
         */
        int intValue() {
            int value = 0;
            for (int i = start; i < end; i++) {
                value = (value << 8) | (data[i] & 0xFF);
            }
            return value;
        }
    }
}
