/*
 * Writes byte, short, int and long values in their unsigned decimal form. Each override checks the
 * quoted flag and sends the text through u when it is set, and through s otherwise.
 */
package app.json;

import com.google.android.gms.internal.measurement.o4_2;

import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;

import app.view.StateHolder;

public final class UnsignedWriter extends o4_2 {
    public final boolean quoted;

    public UnsignedWriter(StateHolder stateHolder, boolean quoted) {
        super(stateHolder, false);
        this.quoted = quoted;
    }

    @Override // com.google.android.gms.internal.measurement.o4_2
    public final void n(byte value) {
        if (this.quoted) {
            UByte.Companion companion = UByte.Companion;
            // Masking with 0xFF widens the byte without sign extension, so byte -1 prints as 255.
            u(String.valueOf(value & 0xFF));
            return;
        }
        UByte.Companion companion2 = UByte.Companion;
        s(String.valueOf(value & 0xFF));
    }

    @Override // com.google.android.gms.internal.measurement.o4_2
    public final void p(int i) {
        if (this.quoted) {
            UInt.Companion companion = UInt.Companion;
            // Reinterprets the bits as unsigned, so int -1 prints as 4294967295.
            u(Integer.toUnsignedString(i));
            return;
        }
        UInt.Companion companion2 = UInt.Companion;
        s(Integer.toUnsignedString(i));
    }

    @Override // com.google.android.gms.internal.measurement.o4_2
    public final void r(long value) {
        if (this.quoted) {
            ULong.Companion companion = ULong.Companion;
            // Long -1 prints as 18446744073709551615, the full 64-bit unsigned range.
            u(Long.toUnsignedString(value));
            return;
        }
        ULong.Companion companion2 = ULong.Companion;
        s(Long.toUnsignedString(value));
    }

    @Override // com.google.android.gms.internal.measurement.o4_2
    public final void t(short s) {
        if (this.quoted) {
            UShort.Companion companion = UShort.Companion;
            // Masking with 0xFFFF keeps only the low 16 bits, so short -1 prints as 65535.
            u(String.valueOf(s & 0xFFFF));
            return;
        }
        UShort.Companion companion2 = UShort.Companion;
        s(String.valueOf(s & 0xFFFF));
    }
}
