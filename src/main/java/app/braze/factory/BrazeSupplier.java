/*
 * Maps a fixed index to one no-argument static call, which is made again on every invoke because
 * nothing is cached here. Indices 0 to 25 call methods on classes in com.braze.requests. Index 26
 * calls buildArgList. Index 28 and any index outside 0 to 28 call methods on GameCenterStatusDto
 * and StatusDto, and index 27 calls a method on GameCampaignStatusDto.
 */
package app.braze.factory;

import app.ui2.RestaurantsModeKt;

import com.braze.requests.g;
import com.braze.requests.i;
import com.braze.requests.q;
import com.braze.requests.r;
import com.braze.requests.v;
import com.braze.requests.w;
import com.braze.requests.x;

import fr.rallelix.mcdplus.data.gamecenter.status.GameCampaignStatusDto;
import fr.rallelix.mcdplus.data.gamecenter.status.GameCenterStatusDto;
import fr.rallelix.mcdplus.data.gamecenter.status.StatusDto;

import kotlin.jvm.functions.Function0;

public final class BrazeSupplier implements Function0 {
    /**
     * Set once in the constructor. It chooses the branch on every call to invoke, so one instance
     * always reaches the same target.
     */
    public final int index;

    public BrazeSupplier(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return com.braze.requests.a.m();
            case 1:
                return com.braze.requests.a.g();
            case 2:
                return com.braze.requests.a.l();
            case 3:
                return com.braze.requests.b.d();
            case 4:
                return com.braze.requests.b.g();
            case 5:
                return com.braze.requests.b.h();
            case 6:
                return com.braze.requests.b.i();
            case 7:
                return com.braze.requests.b.j();
            case 8:
                return com.braze.requests.b.k();
            case 9:
                return com.braze.requests.b.f();
            case 10:
                return com.braze.requests.d.d();
            case 11:
                return com.braze.requests.d.b();
            case 12:
                return com.braze.requests.e.l();
            case 13:
                return com.braze.requests.f.d();
            case 14:
                return com.braze.requests.f.l();
            case 15:
                return com.braze.requests.f.m();
            case 16:
                return g.l();
            case 17:
                return i.n();
            case 18:
                return i.m();
            case 19:
                return i.l();
            case 20:
                return q.d();
            case 21:
                return r.m();
            case 22:
                return r.l();
            case 23:
                return v.l();
            case 24:
                return w.d();
            case 25:
                return x.l();
            case 26:
                // Passes an empty string literal, because this class stores no value of its own to
                // pass.
                return RestaurantsModeKt.buildArgList("");
            case 27:
                return GameCampaignStatusDto.serializer();
            case 28:
                return GameCenterStatusDto.childSerializers4();
            default:
                // Catches every index outside 0 to 28, negatives included.
                // StatusDto.statusSerializer is therefore the fallback, and the index itself never
                // makes invoke fail.
                return StatusDto.statusSerializer();
        }
    }
}
