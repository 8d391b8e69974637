package app.permission.datastore

/**
 * The notification-permission preferences (permission.PermissionStore, the "permission" store).
 * No caller goes through this type for a member: they read the store itself.
 */
interface PermissionRepository
