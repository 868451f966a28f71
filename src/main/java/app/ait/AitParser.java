package app.ait;

import W3.w_2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

import p3.c_2;

public final class AitParser extends K0.b_2 {
    @Override
    public final p3.a_2 d0(c_2 inputBuffer, ByteBuffer buffer) {
        ArrayList entries = null;
        if (buffer.get() == 116) {
            byte[] array = buffer.array();
            int limit = buffer.limit();
            w_2 bits = new w_2(array, limit);
            bits.l(12);
            int sectionEnd = bits.f(12) + bits.d();
            int entriesEnd = sectionEnd - 4;
            bits.l(44);
            bits.m(bits.f(12));
            bits.l(16);
            ArrayList applications = new ArrayList();
            while (bits.d() < entriesEnd) {
                bits.l(48);
                int controlCode = bits.f(8);
                bits.l(4);
                int descriptorsEnd = bits.f(12) + bits.d();
                String urlBase = null;
                String urlExtension = null;
                // The URL is the concatenation of the strings read from descriptors with tag 2 and tag 21
                while (bits.d() < descriptorsEnd) {
                    int tag = bits.f(8);
                    int length = bits.f(8);
                    int descriptorEnd = bits.d() + length;
                    if (tag == 2) {
                        int subType = bits.f(16);
                        bits.l(8);
                        if (subType == 3) {
                            while (bits.d() < descriptorEnd) {
                                int baseLength = bits.f(8);
                                Charset charset = d5.c_2.a;
                                byte[] baseBytes = new byte[baseLength];
                                bits.h(baseBytes, baseLength);
                                urlBase = new String(baseBytes, charset);
                                int skipCount = bits.f(8);
                                for (int i = 0; i < skipCount; i++) {
                                    bits.m(bits.f(8));
                                }
                            }
                        }
                    } else if (tag == 21) {
                        Charset charset = d5.c_2.a;
                        byte[] extensionBytes = new byte[length];
                        bits.h(extensionBytes, length);
                        urlExtension = new String(extensionBytes, charset);
                    }
                    bits.j(descriptorEnd * 8);
                }
                bits.j(descriptorsEnd * 8);
                if (urlBase != null && urlExtension != null) {
                    applications.add(new AitApplication(urlBase.concat(urlExtension), controlCode));
                }
            }
            entries = applications;
        }
        if (entries != null && !entries.isEmpty()) {
            return new p3.a_2(entries);
        }
        return null;
    }

    public AitParser() {
        super(0);
    }
}
