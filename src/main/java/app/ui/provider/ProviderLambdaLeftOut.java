// Left out of the build (build/left-out.txt): the first commit's lines that ProviderLambda.java no longer holds (10
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ProviderLambda.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c,
// 3dfaced0, bbba7b44.
package app.ui.provider;
import com.braze.models.outgoing.d_2;
import com.braze.models.outgoing.h_2;
import app.model.BaseEntity;
import app.serial.PolymorphicKClassSerializer;
public final class ProviderLambda implements Function0 {
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return d_2.a();
            case 1:
                return d_2.b();
            case 2:
                return h_2.c();
            case 9:
                return new PolymorphicKClassSerializer(Reflection.a(BaseModel.class), new Annotation[0]);
            case 10:
                return new PolymorphicKClassSerializer(Reflection.a(BaseEntity.class), new Annotation[0]);
            case 11:
                return new PolymorphicKClassSerializer(Reflection.a(BaseEntity.class), new Annotation[0]);
        }
    }
}
