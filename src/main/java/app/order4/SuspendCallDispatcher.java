/*
 * Runs one OrderApi suspend call for a stored id, chosen by kind, behind the Fetcher type. execute
 * passes the caller's continuation straight through, so its return value is whatever the chosen
 * API call returns. Two cases add a device descriptor holding the Braze device id marked as
 * Android, and one asks for a fixed set of response groups.
 */
package app.order4;

import kotlin.collections.CollectionsKt;

import com.braze.Braze;

import data.loyalty.model.Fetcher;

import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto;
import fr.rallelix.mcdplus.data.dto.delivery.DeviceDto;
import fr.rallelix.mcdplus.data.dto.delivery.DeviceTypeDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.context.AppContextHolder;

public final class SuspendCallDispatcher implements Fetcher {
    /**
     * Selects the call: 0 deliverer phone, 1 inject order, 2 check inject, 3 geofencing near, 4
     * parking notification, 5 image, 6 reload delivery, 7 resend receipt, and anything else send
     * invoice.
     */
    public final int kind;

    public final OrderRemoteDataSource owner;

    public final String id;

    public SuspendCallDispatcher(OrderRemoteDataSource owner, String id, int i) {
        this.kind = i;
        this.owner = owner;
        this.id = id;
    }

    public final Object execute(Continuation continuation) {
        switch (kind) {
            case 0:
                return owner.orderApi.getDelivererPhone(id, continuation);
            case 1: {
                OrderApi orderApi = owner.orderApi;
                DeviceDto.Companion companion = DeviceDto.Companion;
                // The Braze instance is looked up from the app context on every call.
                AppContextHolder sessionConfig = owner.sessionConfig;
                // The device id is read on each execute, so a changed id reaches the next call.
                String deviceId = Braze.Companion.getInstance(sessionConfig.context).getDeviceId();
                return orderApi.injectOrder(id, new DeviceDto(deviceId, DeviceTypeDto.ANDROID), continuation);
            }
            case 2:
                return owner.orderApi.checkInject(id, continuation);
            case 3: {
                OrderApi orderApi2 = owner.orderApi;
                DeviceDto.Companion companion2 = DeviceDto.Companion;
                AppContextHolder sessionConfig2 = owner.sessionConfig;
                // Builds the same device descriptor as case 1, but sends it to sendGeofencingNear.
                String deviceId2 = Braze.Companion.getInstance(sessionConfig2.context).getDeviceId();
                return orderApi2.sendGeofencingNear(id, new DeviceDto(deviceId2, DeviceTypeDto.ANDROID), continuation);
            }
            case 4:
                return owner.orderApi.pushParkingNotification(id, continuation);
            case 5:
                return owner.orderApi.getImage(id, continuation);
            case 6: {
                OrderApi orderApi3 = owner.orderApi;
                // Asks the reload for default order data, items, product pictures and receipt
                // info, in that list order.
                List<ResponseGroupsDto> groups = CollectionsKt.listOf(new ResponseGroupsDto[]{ResponseGroupsDto.RG_ORDER_DEFAULT, ResponseGroupsDto.RG_ORDER_ITEMS, ResponseGroupsDto.RG_PRODUCT_PICTURES, ResponseGroupsDto.RG_ORDER_RECEIPT_INFO});
                return orderApi3.reloadDelivery(id, groups, continuation);
            }
            case 7:
                return owner.orderApi.resendReceipt(id, continuation);
            default:
                return owner.orderApi.sendInvoice(id, continuation);
        }
    }
}
