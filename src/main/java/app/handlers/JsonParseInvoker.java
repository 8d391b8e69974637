/*
 * Defers one call on a stored JSONObject. invoke switches on kind, passes json unchanged to the
 * static method for that kind, and returns that method's result as Object, so the caller must know
 * which kind it built. Kinds 0 to 20 each map to their own method; any other value, including
 * negatives, goes to c1.a.
 */
package app.handlers;

import com.braze.communication.dust.i;
import com.braze.enums.CardKey;
import com.braze.managers.c1;
import com.braze.models.dust.e;
import com.braze.models.response.g;
import com.braze.models.response.m;
import com.braze.storage.p;
import com.braze.support.n;
import com.braze.support.r;
import com.braze.triggers.actions.f;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * Deferred call that hands a {@code JSONObject} to one of several helpers.
 * The helper is chosen by {@code kind}.
 */
public final class JsonParseInvoker implements Function0 {
    public final int kind;
    /**
     * Passed as is to every branch, so a null here reaches the chosen method unchanged.
     */
    public final JSONObject json;

    public JsonParseInvoker(JSONObject json, int kind) {
        this.kind = kind;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        // No branch catches exceptions, so anything the selected method throws propagates out of
        // invoke.
        switch (kind) {
            case 0:
                return com.braze.models.a.b(json);
            case 1:
                return e.b(json);
            case 2:
                return g.a(json);
            case 3:
                return g.b(json);
            case 4:
                return m.k(json);
            case 5:
                return p.b(json);
            case 6:
                return p.c(json);
            case 7:
                return p.d(json);
            case 8:
                return p.e(json);
            case 9:
                return com.braze.support.m.b(json);
            case 10:
                return n.b(json);
            case 11:
                return n.a(json);
            case 12:
                return r.a(json);
            case 13:
                return r.b(json);
            case 14:
                return r.c(json);
            case 15:
                return i.a(json);
            case 16:
                return com.braze.triggers.actions.c.a(json);
            case 17:
                return f.a(json);
            case 18:
                return CardKey.Companion.a(json);
            case 19:
                return com.braze.triggers.utils.c.a(json);
            case 20:
                return com.braze.triggers.utils.c.b(json);
            default:
                return c1.a(json);
        }
    }
}
