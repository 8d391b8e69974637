/*
 * Builds order flows for OrderHistoryProvider without suspending: each invokeSuspend call
 * completes in one pass and returns the flow it built. create copies provider and variant into a
 * new instance that holds the received argument, and invoke casts that argument to User or List
 * before starting it with Unit. Authenticated users get orders from the order API, and guests from
 * locally stored order ids. In the list branch, delivery orders are joined with their pod.
 */
package app.coroutine;

import fr.rallelix.mcdplus.domain.order.model.Order;
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex;

import flowkit.FlowSource;
import flowkit.SimpleFlow;
import guest.GuestOrderStore;
import listutil.CollectionSizes;
import listutil.ListConversions;
import app.order4.OrderApi;
import app.order5.OrderRepository;
import orderflows.OrderFetchBlock;
import user.AuthenticatedUser;
import users.User;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Variant 0 maps a user to its order flow, variant 1 maps orders to flows enriched with pod data.
public final class UserOrdersSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The User or order list given to create, read once at the start of invokeSuspend.
     */
    public Object argument;
    public final int variant;
    /**
     * Source of the order and pod repositories used by both branches.
     */
    public final OrderHistoryProvider provider;

    public UserOrdersSuspendLambda(OrderHistoryProvider provider, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.provider = provider;
    }

    /**
     * The two cases differ only in the variant passed on; value becomes argument in both.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    UserOrdersSuspendLambda lambda = new UserOrdersSuspendLambda(provider, continuation, 0);
                    lambda.argument = value;
                    return lambda;
                }
            default:
                {
                    UserOrdersSuspendLambda lambda = new UserOrdersSuspendLambda(provider, continuation, 1);
                    lambda.argument = value;
                    return lambda;
                }
        }
    }

    /**
     * Variant 0 expects a User and any other variant a List; a value of another type fails the
     * cast.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (variant) {
            case 0:
                return ((UserOrdersSuspendLambda) create((User) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((UserOrdersSuspendLambda) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        OrderHistoryProvider provider = this.provider;
        switch (variant) {
            case 0:
                {
                    User user = (User) argument;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    OrderRepository repository = (OrderRepository) provider.orderRepository;
                    boolean authenticated = user instanceof AuthenticatedUser;
                    ArrayList list = null;
                    Object flow;
                    // An authenticated user's orders come from an OrderFetchBlock over the order
                    // API and that user's userRef, wrapped in a SimpleFlow and then a MappedFlow.
                    if (authenticated) {
                        String userRef = ((AuthenticatedUser) user).userRef;
                        OrderApi orderApi = repository.orderApi;
                        OrderFetchBlock fetchBlock = new OrderFetchBlock(orderApi, userRef, null, 22);
                        SimpleFlow simpleFlow = new SimpleFlow(fetchBlock);
                        flow = new MappedFlow(simpleFlow, 4);
                    } else {
                        // Guests: observe every locally stored order id.
                        Iterable ids = ListConversions.toList((Iterable) ((GuestOrderStore) repository.guestOrders).cache.orders.keySet());
                        ArrayList orderFlows = new ArrayList<>(CollectionSizes.sizeOrDefault(ids, 10));
                        for (String id : (Iterable<String>) ids) {
                            orderFlows.add(repository.observeOrder(id, true));
                        }
                        FlowSource combined;
                        // Combining is used only when at least one id exists. Example: three
                        // stored ids give three observeOrder flows merged into a CombinedFlow,
                        // while no ids give a SimpleFlow over EmptyList.
                        if ((!orderFlows.isEmpty() ? orderFlows : list) != null) {
                            FlowSource[] flows = (FlowSource[]) ListConversions.toList(orderFlows).toArray(new FlowSource[0]);
                            combined = new CombinedFlow(flows, 1);
                        } else {
                            EmptyList empty = EmptyList.INSTANCE;
                            combined = new SimpleFlow(empty, 2);
                        }
                        // Both guest cases pass through two p_2 wrappers built with the repository
                        // before being returned.
                        androidx.room.p_2 mapped = new androidx.room.p_2(combined, repository, 10);
                        flow = new androidx.room.p_2(mapped, repository, 11);
                    }
                    return flow;
                }
            default:
                {
                    Iterable orders = (List) argument;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Flows are added in the order of the input list, one per order.
                    ArrayList flows = new ArrayList<>(CollectionSizes.sizeOrDefault(orders, 10));
                    for (Order order : (Iterable<Order>) orders) {
                        Object flow;
                        // Only delivery orders observe their pod, wrapped together with the order;
                        // every other order becomes a SimpleFlow of the order itself.
                        if (order.getDalleBex() == DalleBex.DELIVERY) {
                            PodFlow podFlow = provider.podRepository.observePod(order);
                            flow = new androidx.room.p_2(podFlow, order, 4);
                        } else {
                            flow = new SimpleFlow(order, 2);
                        }
                        flows.add(flow);
                    }
                    // An empty order list still yields a CombinedFlow, built over an empty array.
                    FlowSource[] array = (FlowSource[]) ListConversions.toList(flows).toArray(new FlowSource[0]);
                    return new CombinedFlow(array, 0);
                }
        }
    }
}
