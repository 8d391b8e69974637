// Left out of the build (build/left-out.txt): the first commit's lines that ViewModelFactory.java no longer holds
// (37 lines), moved here unchanged, in the declarations they stood in. Why: lines of ViewModelFactory.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// ad687780, d328861d, 3d35ee08, 3dfaced0, bbba7b44.
package app.di6;
import app.flow.ServiceProvider;
import app.flow2.Banner2;
import app.ordering.DalleBexProvider2;
import app.ordering.MenuRepository;
import app.tracking.AnalyticsTracker;
import parameter.ParametersHolder;
import scope.KoinScope;
public final class ViewModelFactory implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                KoinScope koinScope = (KoinScope) obj;
            case 1:
                KoinScope koinScope2 = (KoinScope) obj;
            case 2: {
                KoinScope koinScope3 = (KoinScope) obj;
            }
            case 3: {
                KoinScope koinScope4 = (KoinScope) obj;
            }
            case 4:
                KoinScope koinScope5 = (KoinScope) obj;
            case 5:
                KoinScope koinScope6 = (KoinScope) obj;
            case 6:
                KoinScope koinScope7 = (KoinScope) obj;
            case 7:
                KoinScope koinScope8 = (KoinScope) obj;
            case 8:
                KoinScope koinScope9 = (KoinScope) obj;
            case 9:
                KoinScope koinScope10 = (KoinScope) obj;
            case 10:
                KoinScope koinScope11 = (KoinScope) obj;
            case 11:
                KoinScope koinScope12 = (KoinScope) obj;
            case 12:
                KoinScope koinScope13 = (KoinScope) obj;
            case 13:
                KoinScope koinScope14 = (KoinScope) obj;
            case 14:
                KoinScope koinScope15 = (KoinScope) obj;
            case 15:
                KoinScope koinScope16 = (KoinScope) obj;
            case 16:
                KoinScope koinScope17 = (KoinScope) obj;
            case 17:
                KoinScope koinScope18 = (KoinScope) obj;
            case 18:
                KoinScope koinScope19 = (KoinScope) obj;
            default:
                KoinScope koinScope20 = (KoinScope) obj;
            case 19:
                KoinScope koinScope21 = (KoinScope) obj;
            case 20:
                KoinScope koinScope22 = (KoinScope) obj;
            case 21:
                KoinScope koinScope23 = (KoinScope) obj;
            case 22:
                KoinScope koinScope24 = (KoinScope) obj;
            case 23:
                KoinScope koinScope25 = (KoinScope) obj;
            case 24:
                KoinScope koinScope26 = (KoinScope) obj;
            case 25:
                KoinScope koinScope27 = (KoinScope) obj;
            case 26:
                KoinScope koinScope28 = (KoinScope) obj;
            case 27:
                KoinScope koinScope29 = (KoinScope) obj;
            case 28:
                KoinScope koinScope30 = (KoinScope) obj;
        }
    }
}
