// Left out of the build (build/left-out.txt): the first commit's lines that the built SwitchingLambda.java no
// longer holds (221 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of SwitchingLambda.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 732c3b1f,
// f400e3ed, f030ef71, 35f3ef98, b53a189f, 966aa6e9, 22a46829, cea61e95, b298e5b5.
// What was dropped, and the proof: app.parkingspace.SwitchingLambda kinds 0-9, 11-18 and 22 are created by no
// project file and their names sit in left-out files.
package app.parkingspace;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerEngine;
import app.compose.screens.EmptyMarker;
import app.compose.lambda.RestartableLambda;
import app.animation.flow.AnimationComposables;
import app.ui2.AccountDeletionScreens;
import app.ui2.FeesAndKeyDispatch;
import app.ui2.RestaurantHoursUi;
import app.ui2.ScreenComposables;
import app.ui3.UiHelpersKt;
import app.payment.card.CardRegistrationState;
import app.payment.voucher.DorneVexTexts;
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot;
import fr.rallelix.mcdplus.domain.model.CatalogEntry;
import fr.rallelix.mcdplus.domain.payment.model.PaymentType;
import fr.rallelix.mcdplus.domain.restaurant.model.DayBusinessHour;
import fr.rallelix.mcdplus.domain.restaurant.model.Facility;
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInfoItem;
import account.userinfo.UserInfoSectionsKt;
import ancv.CouponViewModel;
import app.catalog.ui2.CatalogItemComposables;
import app.coroutine.tasks.DispatchFunction;
import app.exclusivity.reward.ExclusivityRewardComposables;
import app.gesture.ui.FormFieldsKt;
import app.home.actions.LoadedHomeState;
import app.loyalty.access.LoyaltyAccessActions;
import app.zenvavan.CardSize;
import app.zenvavan.ZenvaVanKt;
import app.restaurant2.RestaurantFacilitiesSection;
import app.rewards.ui.ExchangeScreenKt;
import app.userinfo.LoadedState;
import app.userinfo.LoyaltyCatalogStore;
import zenvarel.registration.ui.ZenvarelCardErrorViews;
import domain.loyalty.rewards.RewardsViewModel;
import payment.cardregistration.BaseScreen;
import permission.ui.PermissionFunction0;
import ui.payment.card.PaymentLegalsScreens;
import app.ui.measure.ConstraintsMeasurePolicy;
import app.ui.measure.SubcomposeScope;
import app.ui.unit.PackedConstraints;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier2;
import ui.layout.BoxConstraintsScope;
import ui.layout.LayoutModifiers;
import java.time.DayOfWeek;
/**
 * throws ClassCastException.
 */
public final class SwitchingLambda implements Function2 {
    public final Object invoke(Object p0, Object p1) {
        EmptyMarker empty = ComposerEmpty.EMPTY;
        switch (caseIndex) {
            case 0: {
                Decision p02 = (Decision) first;
                InitialState p12 = (InitialState) second;
                // p1 is ignored here. The callee always gets flags built from 1 by
                // ComposeUtils.updateFlags, whatever the caller passed. Cases 3 to 12, 14 and 16
                // follow the same pattern.
                ParkingSpaceEntryContent.ParkingSpaceEntryScreen(p02, p12, (Composer2) p0, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                // This is the measure-time body: p0 is the subcompose scope and p1 the packed
                // constraints. The content is wrapped in a case-2 SwitchingLambda so it can read
                // the constraints through a BoxConstraintsScope.
                ConstraintsMeasurePolicy p03 = (ConstraintsMeasurePolicy) first;
                RestartableLambda p13 = (RestartableLambda) second;
                SubcomposeScope scope = (SubcomposeScope) p0;
                PackedConstraints p04 = (PackedConstraints) p1;
                long constraints = p04.value;
                BoxConstraintsScope boxScope = new BoxConstraintsScope(scope, constraints);
                SwitchingLambda content = new SwitchingLambda(2, p13, boxScope);
                // The slot id is always Unit.INSTANCE, so every measure pass asks for the same
                // slot.
                return p03.measureContent(scope, scope.subcompose(Unit.INSTANCE, new RestartableLambda(content, true, -431986394)), p04.value);
            }
            case 2: {
                boolean z;
                RestartableLambda m = (RestartableLambda) first;
                BoxConstraintsScope boxScope = (BoxConstraintsScope) second;
                int intValue = (Integer) p1;
                // The second shouldExecute argument is false only when the low two bits equal 2
                // (bit 1 set, bit 0 clear). For example, 2 or 6 gives false, while 0, 1 or 3 gives
                // true. Bit 0 is passed separately.
                z = (intValue & 3) != 2;
                int n = 1 & intValue;
                ComposerEngine composer = (ComposerEngine) p0;
                if (composer.shouldExecute(n, z)) {
                    // The captured content receives the box scope and flags of 0.
                    m.invoke(boxScope, composer, Integer.valueOf(0));
                } else {
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UserInfoSectionsKt.UserInfoItemRow((UserInfoItem) first, (Function1) second, (Composer2) p0, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                AnimationComposables.AnimationSlotItem((AnimationSlot) first, (Modifier2) second, (Composer2) p0, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                ExchangeScreenKt.ExchangeScreen((RewardsViewModel) first, (Function0) second, (Composer2) p0, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                ZenvaVanKt.ProgressDot((CardSize) first, (Modifier2) second, (Composer2) p0, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                AccountDeletionScreens.showAccountDeletionScreen((CouponViewModel) first, (Function0) second, (Composer2) p0, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                ScreenComposables.FacilityItem((Facility) first, (Modifier2) second, (Composer2) p0, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                CatalogItemComposables.CatalogItemCard((CatalogEntry) first, (Function1) second, (Composer2) p0, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                GuestModeScreen.SurfaceContainer((GuestModeConnectionAttributes) first, (GuestModeHolder) second, (Composer2) p0, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                FeesAndKeyDispatch.FeesDetailsSheet((Double) first, (Function0) second, (Composer2) p0, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                ZenvarelCardErrorViews.showErrorDialog((BaseScreen) first, (Function0) second, (Composer2) p0, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                CardRegistrationState p05 = (CardRegistrationState) first;
                Function0 p14 = (Function0) second;
                boolean z3;
                int intValue = (Integer) p1;
                z3 = (intValue & 3) != 2;
                int n2 = intValue & 1;
                ComposerEngine composer2 = (ComposerEngine) p0;
                if (composer2.shouldExecute(n2, z3)) {
                    // Each branch opens its own replace group with a distinct key, so the slot
                    // layout stays aligned whether or not a meal-voucher type is present.
                    String label = null;
                    PaymentType.DorneVex p13 = p05.paymentCardRegistrationUiModel.getDorneVexPaymentType();
                    if (p13 != null) {
                        composer2.startReplaceGroup(1683249029);
                        label = DorneVexTexts.dorneVexLabel(p13, composer2);
                        composer2.endReplaceGroup(false);
                    } else {
                        composer2.startReplaceGroup(641112348);
                        composer2.endReplaceGroup(false);
                    }
                    // label is still null on the branch without a meal-voucher type. It is
                    // replaced so topBar always receives a non-null String.
                    if (label == null) {
                        label = "";
                    }
                    PaymentLegalsScreens.topBar(label, p14, composer2, 0);
                } else {
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RestaurantHoursUi.DayHoursRow((DayOfWeek) first, (DayBusinessHour) second, (Composer2) p0, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                String p015 = (String) first;
                RestartableLambda p16 = (RestartableLambda) second;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                int n = intValue & 1;
                ComposerEngine composer = (ComposerEngine) p0;
                if (composer.shouldExecute(n, z)) {
                    // The padding size is read from R.dimen.normal on every execution of this
                    // body.
                    float normal = UiHelpersKt.dimension(composer, R.dimen.normal);
                    RestaurantHoursUi.HoursRow(p015, LayoutModifiers.symmetricPadding(ModifierCompanion.INSTANCE, 0.0F, normal, 1), p16, composer, 0);
                } else {
                }
            }
            case 16: {
                RestaurantFacilitiesSection.openingHoursSection((Restaurant) first, (Modifier2) second, (Composer2) p0, ComposeUtils.updateFlags(1));
            }
            case 17: {
                boolean z2;
                RestartableLambda p06 = (RestartableLambda) first;
                Facility p15 = (Facility) second;
                int intValue = (Integer) p1;
                if ((intValue & 3) != 2) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                int n3 = intValue & 1;
                ComposerEngine composer3 = (ComposerEngine) p0;
                if (composer3.shouldExecute(n3, z2)) {
                    p06.invoke(p15, composer3, Integer.valueOf(0));
                } else {
                    composer3.skipToGroupEnd();
                }
            }
            case 18: {
                LoadedState p08 = (LoadedState) first;
                LoyaltyCatalogStore p16 = (LoyaltyCatalogStore) second;
                ComposerEngine p03 = (ComposerEngine) p0;
                int intValue = (Integer) p1;
                // Each rememberedValue call reads the next slot in this group. The two remember
                // blocks must therefore keep their order and count across compositions.
                boolean z4 = (3 & intValue) != 2;
                if (p03.shouldExecute(1 & intValue, z4)) {
                    Object rules = p08.rules;
                    // The first block is keyed with changed(p08), the second with
                    // changedInstance(p16). Either block also builds its value when its slot still
                    // holds the empty marker.
                    boolean g = p03.changed(p08);
                    Object M = p03.rememberedValue();
                    if (g || M == empty) {
                        M = new PermissionFunction0(p08, 5);
                        p03.updateRememberedValue(M);
                    }
                    Function0 m2 = (Function0) M;
                    boolean i2 = p03.changedInstance(p16);
                    Object M2 = p03.rememberedValue();
                    if (i2 || M2 == empty) {
                        M2 = new DispatchFunction(p16, 26);
                        p03.updateRememberedValue(M2);
                    }
                    // p08.rules must be a Map, or this cast throws.
                    FormFieldsKt.defaultContent(m2, false, (Map) rules, 7, false, (Function1) M2, p03, 24960, 34);
                } else {
                    p03.skipToGroupEnd();
                }
            }
            case 19: {
                ComposerEngine p010 = (ComposerEngine) p0;
                if (p010.shouldExecute(1 & intValue, z5)) {
                    // LoyaltyAccessActions is created anew on every execution, and only the
                    // references inside it are remembered. It receives use-your-points first, then
                    // barcode, then activate.
                    LoyaltyScreenKt.LoyaltyContent(p09, new LoyaltyAccessActions((Function0) m4, (Function1) m3, (Function0) m5), p010, 0);
                } else {
                }
            }
            case 20: {
                ComposerEngine p012 = (ComposerEngine) p0;
                if (p012.shouldExecute(1 & intValue, z6)) {
                } else {
                }
            }
            case 21: {
                LoadedHomeState p013 = (LoadedHomeState) first;
                ComposerEngine p014 = (ComposerEngine) p0;
                if (p014.shouldExecute(1 & intValue, z7)) {
                    boolean isHappyBirthdayEnabled = p013.isHappyBirthdayEnabled;
                    boolean isWorkshopEnabled = p013.isWorkshopEnabled;
                } else {
                }
            }
            case 22: {
                String p020 = (String) first;
                Function1 p110 = (Function1) second;
                // 49 is 1 plus 48. Besides bit 0 it sets bits 16 and 32, the second parameter's
                // slot, unlike the plain 1 used in the other cases.
                ExclusivityRewardComposables.copyCode(p020, p110, (Composer2) p0, ComposeUtils.updateFlags(49));
            }
            // This runs for any caseIndex outside 0 to 22. A null p0 runs the captured Function0
        }
    }
}
