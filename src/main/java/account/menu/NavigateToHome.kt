package account.menu

import app.common.mvi.PersonalizeBase

/**
 * Account screen event sent after sign-out, once the session's caches are cleared:
 * AccountFragmentCallback restarts the app (NavigationIntents.Default), on a guest's home.
 */
object NavigateToHome : PersonalizeBase()
