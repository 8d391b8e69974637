/*
 * Runs one of four suspend blocks, chosen by the variant that each constructor sets: collecting a
 * flow through an OrderCollector, running a database block directly or through a transaction,
 * moving the map camera to a selected restaurant before notifying the view model, or saving a
 * delivery address for the current user. Each constructor spreads its inputs over subject,
 * primary, secondary and flag. create copies them into a fresh instance for every start, and
 * invoke runs that copy's invokeSuspend with Unit. Each branch is a label-driven state machine
 * that saves its live values in spilled and subject before a suspension and reloads them when
 * resumed.
 */
package app.coroutine;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.RawConnectionAccessor;
import androidx.room.g1_2;
import androidx.room.h1_2;

import com.google.android.gms.maps.model.LatLng;

import fr.rallelix.mcdplus.data.dto.delivery.AddressCustomerCreateDto;
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryAddressExtensionDto;
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryAddressTypeDto;
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType;
import fr.rallelix.mcdplus.domain.delivery.model.GpsLocation;
import fr.rallelix.mcdplus.domain.delivery.model.Locality;
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates;
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment;

import addressform.DeliveryAddressViewModel;
import camerafactory.CameraMoves;
import cameraupdate.CameraMove;
import concurrency.Scope;
import concurrency.SuspendedContinuation;
import database.ConnectionBlock;
import flowkit.FlowSink;
import flowkit.SimpleFlow;
import http.ApiResponse;
import listutil.CollectionSizes;
import mapview.MapController;
import app.di4.Failure;
import app.di4.Success;
import repositories.DeliveryRepository;
import repositories.UserRepositoryImpl;
import restaurantmap.CameraMoveCallback;
import restaurantmap.RestaurantSelection;
import restaurantsvm.RestaurantsViewModel;
import tasks.TaskBlock;
import transactions.TransactionBlock;
import userdomain.UserRepository;
import user.AuthenticatedUser;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

// Several suspend blocks share this class; variant selects which one an instance runs.
public final class MultiStepSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the running branch: 0 means not started, and each branch throws
     * IllegalStateException for a label it never assigns.
     */
    public int label;
    /**
     * First holds the value given to create in variants 0 and 1, then whichever local must outlive
     * a suspension: the connection object, the transaction result, the restaurant or the fetched
     * user.
     */
    public Object spilled;
    /**
     * Selects the branch in create, invoke and invokeSuspend: 0 collects a flow, 1 runs a database
     * block, 2 moves the camera, and any other value (3) saves an address.
     */
    public final int variant;
    /**
     * Starts as the constructor's first object. Variant 1 leaves it null at first, then reuses it
     * to carry the g1_2 transaction type across its first two suspensions.
     */
    public Object subject;
    /**
     * primary and secondary hold the block's two further inputs, typed only by the casts in create
     * and invokeSuspend.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * Its meaning depends on the variant: it is passed on to OrderCollector, turns on
     * transactional execution, picks zoom 14 over 15, or requests a user refresh before saving.
     */
    public final boolean flag;

    /**
     * Variant 0: the flow is later collected into an OrderCollector built from list, provider and
     * flag.
     */
    public MultiStepSuspendLambda(SimpleFlow flow, Continuation continuation, List list, OrderHistoryProvider provider, boolean flag) {
        super(2, continuation);
        variant = 0;
        subject = flow;
        primary = list;
        secondary = provider;
        this.flag = flag;
    }

    /**
     * Variant 2: the restaurant from selection is shown on map, and fragment supplies the bottom
     * sheet and view model.
     */
    public MultiStepSuspendLambda(RestaurantSelection selection, RestaurantsFragment fragment, boolean flag, MapController map, Continuation continuation) {
        super(2, continuation);
        variant = 2;
        subject = selection;
        primary = fragment;
        this.flag = flag;
        secondary = map;
    }

    /**
     * Variant 3: saves locality as the user's address of the given type through the view model's
     * repositories.
     */
    public MultiStepSuspendLambda(DeliveryAddressViewModel viewModel, boolean flag, DeliveryAddressType type, Locality locality, Continuation continuation) {
        super(2, continuation);
        variant = 3;
        subject = viewModel;
        this.flag = flag;
        primary = type;
        secondary = locality;
    }

    /**
     * Variant 1: subject stays null until the transactional path stores its transaction type
     * there.
     */
    public MultiStepSuspendLambda(boolean flag, RoomDatabase database, Continuation continuation, ConnectionBlock block) {
        super(2, continuation);
        variant = 1;
        this.flag = flag;
        primary = database;
        secondary = block;
    }

    /**
     * Makes a new instance with the same inputs for one run. Variants 0 and 1 keep value in
     * spilled as the collector or connection object, while variants 2 and 3 drop it because their
     * blocks never read it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((SimpleFlow) this.subject, continuation, (List) this.primary, (OrderHistoryProvider) this.secondary, flag);
                    lambda.spilled = value;
                    return lambda;
                }
            case 1:
                {
                    RoomDatabase database = (RoomDatabase) this.primary;
                    ConnectionBlock block = (ConnectionBlock) this.secondary;
                    MultiStepSuspendLambda lambda = new MultiStepSuspendLambda(flag, database, continuation, block);
                    lambda.spilled = value;
                    return lambda;
                }
            case 2:
                {
                    RestaurantSelection selection = (RestaurantSelection) this.subject;
                    RestaurantsFragment fragment = (RestaurantsFragment) this.primary;
                    MapController map = (MapController) this.secondary;
                    return new MultiStepSuspendLambda(selection, fragment, flag, map, continuation);
                }
            default:
                {
                    DeliveryAddressViewModel viewModel = (DeliveryAddressViewModel) this.subject;
                    DeliveryAddressType type = (DeliveryAddressType) this.primary;
                    Locality locality = (Locality) this.secondary;
                    return new MultiStepSuspendLambda(viewModel, flag, type, locality, continuation);
                }
        }
    }

    /**
     * Casts value to the receiver type each variant expects, builds a fresh instance and starts it
     * with Unit, so every run begins at label 0.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (variant) {
            case 0:
                return ((MultiStepSuspendLambda) create((FlowSink) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MultiStepSuspendLambda) create((h1_2) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MultiStepSuspendLambda) create((Scope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MultiStepSuspendLambda) create((Scope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Dispatches on variant. A branch returns COROUTINE_SUSPENDED whenever a callee suspends, and
     * the next call, carrying that callee's result, re-enters the same branch at the saved label.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Fields are copied to locals once; subject is read again inside the branches because
        // variant 1 rewrites it.
        int currentVariant = variant;
        boolean flag = this.flag;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (currentVariant) {
            case 0:
                {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    // Label 1 means collect already suspended and has now finished, so the only
                    // work left is to rethrow a failure carried in result.
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        FlowSink collector = (FlowSink) spilled;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        FlowSink collector = (FlowSink) spilled;
                        SimpleFlow source = (SimpleFlow) this.subject;
                        OrderCollector orderCollector = new OrderCollector(collector, (List) primary, (OrderHistoryProvider) secondary, flag);
                        // The collector is cleared before suspending, since nothing after collect
                        // reads it.
                        spilled = null;
                        this.label = 1;
                        if (source.collect(orderCollector, this) == suspended) {
                            return suspended;
                        }
                    }
                    // The direct path and the resumed path both finish here with Unit.
                    suspended = Unit.INSTANCE;
                    return suspended;
                }
            case 1:
                {
                    ConnectionBlock block = (ConnectionBlock) secondary;
                    RoomDatabase database = (RoomDatabase) primary;
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    Object inTransactionAfter;
                    // Nested labelled blocks let each resume label jump forward: label 4 goes to
                    // the final check, label 3 to the step after the transaction call, label 2 to
                    // the transaction call itself, and label 1 to the boolean check that precedes
                    // it.
                    afterTransaction: {
                        h1_2 transactor;
                        Object transactionResult;
                        transactionDone: {
                            g1_2 transactionType;
                            beforeTransaction: {
                                Object inTransactionBefore;
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            if (label != 3) {
                                                if (label != 4) {
                                                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                                                }
                                                // At label 4, spilled holds the transaction result,
                                                // which becomes the return value.
                                                suspended = spilled;
                                                ResultKt.throwOnFailure(result);
                                                inTransactionAfter = result;
                                                break afterTransaction;
                                            }
                                            transactor = (h1_2) spilled;
                                            ResultKt.throwOnFailure(result);
                                            transactionResult = result;
                                            break transactionDone;
                                        }
                                        transactionType = (g1_2) this.subject;
                                        transactor = (h1_2) spilled;
                                        ResultKt.throwOnFailure(result);
                                        break beforeTransaction;
                                    }
                                    transactionType = (g1_2) this.subject;
                                    transactor = (h1_2) spilled;
                                    ResultKt.throwOnFailure(result);
                                    inTransactionBefore = result;
                                } else {
                                    ResultKt.throwOnFailure(result);
                                    transactor = (h1_2) spilled;
                                    // Without flag, the block runs directly on the raw connection
                                    // and its result is returned with no further steps.
                                    if (!flag) {
                                        return block.invoke(((RawConnectionAccessor) transactor).getRawConnection());
                                    }
                                    // With flag, the block runs under g1_2.IMMEDIATE. The
                                    // connection object and this type are saved before each
                                    // suspension so that labels 1 and 2 can restore them.
                                    transactionType = g1_2.IMMEDIATE;
                                    spilled = transactor;
                                    this.subject = transactionType;
                                    this.label = 1;
                                    inTransactionBefore = transactor.c(this);
                                    if (inTransactionBefore == suspended) {
                                        return suspended;
                                    }
                                }
                                // When the first c call yields false, the invalidation tracker's d
                                // step runs and finishes before the transaction starts; when it
                                // yields true, that step is skipped.
                                if (!(Boolean) inTransactionBefore) {
                                    InvalidationTracker invalidationTracker = database.getInvalidationTracker();
                                    spilled = transactor;
                                    this.subject = transactionType;
                                    this.label = 2;
                                    if (invalidationTracker.d(this) == suspended) {
                                        return suspended;
                                    }
                                }
                            }
                            // The block is wrapped in a TransactionBlock and handed to a together
                            // with the saved type. subject is cleared because no later step reads
                            // it.
                            TransactionBlock transactionBlock = new TransactionBlock(null, block);
                            spilled = transactor;
                            this.subject = null;
                            this.label = 3;
                            transactionResult = transactor.a(transactionType, transactionBlock, this);
                            if (transactionResult == suspended) {
                                return suspended;
                            }
                        }
                        // The transaction result is parked in spilled so that it survives the
                        // second c call and can be returned at the end.
                        spilled = transactionResult;
                        this.label = 4;
                        inTransactionAfter = transactor.c(this);
                        if (inTransactionAfter == suspended) {
                            return suspended;
                        }
                        // From here on, suspended holds the transaction result to return rather
                        // than the suspension marker.
                        suspended = transactionResult;
                    }
                    // Outside a transaction, schedule an invalidation refresh after the write.
                    if (!(Boolean) inTransactionAfter) {
                        InvalidationTracker invalidationTracker = database.getInvalidationTracker();
                        invalidationTracker.c.e(invalidationTracker.f, invalidationTracker.g);
                    }
                    // Returns the transaction result on both the direct and the resumed paths.
                    return suspended;
                }
            case 2:
                {
                    RestaurantsFragment fragment = (RestaurantsFragment) primary;
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    Restaurant restaurant;
                    // Label 1 resumes after the camera move, with the restaurant restored from
                    // spilled.
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        restaurant = (Restaurant) spilled;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        restaurant = ((RestaurantSelection) this.subject).restaurant;
                        Coordinates coordinates = restaurant.getCoordinates();
                        // A restaurant without coordinates ends the block with
                        // IllegalArgumentException before any view changes.
                        if (coordinates == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        double latitude = coordinates.component1();
                        double longitude = coordinates.component2();
                        LatLng position = new LatLng(latitude, longitude);
                        KProperty[] properties = RestaurantsFragment.delegatedProperties;
                        // The bottom sheet is collapsed before the camera starts moving.
                        fragment.getBinding().restaurantsBottomSheet.collapse();
                        // Example: flag true zooms to level 14 on the restaurant's position, and
                        // flag false zooms to 15.
                        CameraMove cameraMove = CameraMoves.zoomTo(position, flag ? 14.0F : 15.0F);
                        MapController map = (MapController) secondary;
                        // The restaurant is saved so that the code after resumption can hand it to
                        // the view model.
                        spilled = restaurant;
                        this.label = 1;
                        // Suspends until the camera animation reports back.
                        SuspendedContinuation continuation = new SuspendedContinuation(1, IntrinsicsKt.intercepted(this));
                        continuation.initCancellability();
                        map.animateCamera(cameraMove, new CameraMoveCallback(continuation));
                        // If the callback has not yet resumed the continuation, the block suspends
                        // here and continues at label 1 once it does.
                        if (continuation.getResult() == suspended) {
                            return suspended;
                        }
                    }
                    KProperty[] properties = RestaurantsFragment.delegatedProperties;
                    RestaurantsViewModel viewModel = fragment.getViewModel();
                    // The view model task for the restaurant is launched only after the camera
                    // move has completed.
                    viewModel.launch(new TaskBlock(viewModel, restaurant, null, 17));
                    suspended = Unit.INSTANCE;
                    return suspended;
                }
            default:
                {
                    DeliveryAddressType type = (DeliveryAddressType) primary;
                    DeliveryAddressViewModel viewModel = (DeliveryAddressViewModel) this.subject;
                    DeliveryRepository deliveryRepository = viewModel.deliveryRepository;
                    UserRepository userRepository = viewModel.userRepository;
                    Locality locality = (Locality) secondary;
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    ApiResponse response;
                    // Labels 3 and 4 resume with a finished API response, label 2 with the saved
                    // user after the refresh, and label 1 with the freshly fetched user.
                    responseReady: {
                        Object createResult;
                        Object updateResult;
                        AuthenticatedUser user;
                        userReady: {
                            Object fetchedUser;
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                                            }
                                            ResultKt.throwOnFailure(result);
                                            createResult = result;
                                            response = (ApiResponse) createResult;
                                            break responseReady;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        updateResult = result;
                                        response = (ApiResponse) updateResult;
                                        break responseReady;
                                    }
                                    user = (AuthenticatedUser) spilled;
                                    ResultKt.throwOnFailure(result);
                                    break userReady;
                                }
                                ResultKt.throwOnFailure(result);
                                fetchedUser = result;
                            } else {
                                ResultKt.throwOnFailure(result);
                                this.label = 1;
                                // The value 3 is passed to getUser as it stands.
                                fetchedUser = UserRepository.getUser(userRepository, this, 3);
                                if (fetchedUser == suspended) {
                                    return suspended;
                                }
                            }
                            // The fetched value is cast without a check, so a user of any other
                            // type throws ClassCastException here.
                            user = (AuthenticatedUser) fetchedUser;
                            // With flag set, refreshUser runs first. Its result is ignored, and
                            // the user object kept in spilled still supplies the name, phone and
                            // addresses below.
                            if (flag) {
                                spilled = user;
                                this.label = 2;
                                if (((UserRepositoryImpl) userRepository).refreshUser(this) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        DeliveryAddressTypeDto typeDto;
                        // Maps the domain type to the DTO type one to one; any other value throws
                        // NoWhenBranchMatchedException.
                        switch (type) {
                            case HOME:
                                typeDto = DeliveryAddressTypeDto.HOME;
                                break;
                            case WORK:
                                typeDto = DeliveryAddressTypeDto.WORK;
                                break;
                            case DEFAULT:
                                typeDto = DeliveryAddressTypeDto.DEFAULT;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Latitude and longitude are each null when the locality has no GPS
                        // location, and each is read through its own getLocation call.
                        GpsLocation location = locality.getLocation();
                        Double latitude;
                        if (location != null) {
                            double value = location.getLatitude();
                            latitude = new Double(value);
                        } else {
                            latitude = null;
                        }
                        GpsLocation location1 = locality.getLocation();
                        Double longitude;
                        if (location1 != null) {
                            double value = location1.getLongitude();
                            longitude = new Double(value);
                        } else {
                            longitude = null;
                        }
                        String phone = user.phone;
                        String userRef = user.userRef;
                        String firstName = user.getFirstName();
                        String lastName = user.getLastName();
                        DeliveryAddressExtensionDto extensionDto = new DeliveryAddressExtensionDto(latitude, longitude, firstName, lastName, phone);
                        String simpleAddress = locality.getSimpleAddress();
                        String addressDetails = locality.getAddressDetails();
                        String city = locality.getCity();
                        String postalCode = locality.getPostalCode();
                        String countryCode = locality.getCountryCode();
                        String countryName = locality.getCountryName();
                        // Only the type, street, details, city, postal code, country fields and
                        // extension are filled; the other slots and the final argument are passed
                        // as they stand.
                        AddressCustomerCreateDto addressDto = new AddressCustomerCreateDto(typeDto, null, simpleAddress, null,
                                null, null, postalCode, city, countryCode, countryName, addressDetails, extensionDto, 58, null);
                        // Gathers the type of every saved address, and a null address list gives
                        // null. Example: with saved HOME and WORK addresses, saving WORK takes the
                        // update path and saving DEFAULT creates a new address.
                        Iterable addresses = user.addresses;
                        ArrayList savedTypes;
                        if (addresses != null) {
                            savedTypes = new ArrayList<>(CollectionSizes.sizeOrDefault(addresses, 10));
                            for (Locality saved : (Iterable<Locality>) addresses) {
                                savedTypes.add(saved.getType());
                            }
                        } else {
                            savedTypes = null;
                        }
                        // An address of this type already exists: update it, otherwise create it.
                        if (savedTypes == null || !savedTypes.contains(type)) {
                            // create resumes at label 4 and update at label 3, and both continue
                            // to the same success check.
                            spilled = null;
                            this.label = 4;
                            createResult = deliveryRepository.createAddress(userRef, addressDto, (Continuation) this);
                            if (createResult == suspended) {
                                return suspended;
                            }
                            response = (ApiResponse) createResult;
                        } else {
                            spilled = null;
                            this.label = 3;
                            updateResult = deliveryRepository.updateAddress(userRef, typeDto, addressDto, (Continuation) this);
                            if (updateResult == suspended) {
                                return suspended;
                            }
                            response = (ApiResponse) updateResult;
                        }
                    }
                    // A successful raw response becomes Success of Unit. Otherwise the raw message
                    // is wrapped in an Exception inside Failure, so an API error is returned
                    // rather than thrown.
                    if (response.raw.successful) {
                        suspended = new Success(Unit.INSTANCE);
                    } else {
                        Exception error = new Exception(response.raw.message);
                        suspended = new Failure(error);
                    }
                    return suspended;
                }
        }
    }
}
