// Left out of the build (build/left-out.txt): the first commit's lines that AppKoinModule.kt no longer holds (11
// lines), moved here unchanged, in the declarations they stood in. Why: lines of AppKoinModule.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 6ae3ec5f,
// 3dfaced0.
package app.di
import app.analytics2.FeatureFlags
import appsettings.SettingsRepository
import customer.AuthRepository
import fr.rallelix.mcdplus.data.loyalty.model.mapper.BoosterMapper
import methods.PaymentMethodRepository
import paymentsession.PaymentSession
import pod.PodViewModel
import app.flow.AnalyticsTracker
import version.AppVersionProvider
import viewstate.ViewStateHolder
import workshop.WorkshopRepository
