// Left out of the build (build/left-out.txt): the first commit's lines that the built SuspendCallDispatcher.java no
// longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of SuspendCallDispatcher.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 8d0ba022, 188f3848, c40a1e40.
package app.order4;
import app.sets.CollectionUtils;
import session.SessionConfig;
public final class SuspendCallDispatcher implements Fetcher {
    public final Object call(Continuation continuation) {
        switch (kind) {
            case 1: {
                // The cast fails if sessionConfig is not a SessionConfig. The Braze instance is
                // looked up from its context on every call.
                SessionConfig sessionConfig = (SessionConfig) owner.sessionConfig;
                return orderApi.injectOrder(id, new DeviceDto(deviceId, null, 2, null), continuation);
            }
            case 3: {
                SessionConfig sessionConfig2 = (SessionConfig) owner.sessionConfig;
                return orderApi2.sendGeofencingNear(id, new DeviceDto(deviceId2, null, 2, null), continuation);
            }
            case 6: {
                List<ResponseGroupsDto> groups = CollectionUtils.listOf(new ResponseGroupsDto[]{ResponseGroupsDto.RG_ORDER_DEFAULT, ResponseGroupsDto.RG_ORDER_ITEMS, ResponseGroupsDto.RG_PRODUCT_PICTURES, ResponseGroupsDto.RG_ORDER_RECEIPT_INFO});
            }
        }
    }
}
