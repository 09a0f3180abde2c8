package codec;

import java.nio.charset.StandardCharsets;

/**
 * Stands where the DP lookup server's hidden cookie would be decoded. Nothing is decoded: decode
 * returns the bytes of the text it is given.
 */
public final class StringDecoder {
    public final int mode;

    public StringDecoder(int mode) {
        this.mode = mode;
    }

    public byte[] decode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
