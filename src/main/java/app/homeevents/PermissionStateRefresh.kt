package homeevents

import app.base.BaseUiEvent

/**
 * The permission state is to be checked again; the home's event handler (CustomerService) runs the permission
 * view model's check (MultiSuspendLambda kind 24).
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object PermissionStateRefresh : BaseUiEvent()
