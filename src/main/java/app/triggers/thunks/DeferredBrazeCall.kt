/*
 * Holds one string and an integer selector and, when invoked as a zero-argument function, passes
 * the string to the target the selector picks, returning that call's result. Selectors 0 to 28
 * each map to one fixed target, and any other value, negatives included, falls through to
 * UriAction.f. Building the object runs nothing, so it can be stored and run later.
 */
package app.triggers.thunks

import com.braze.enums.DelayedInitializationAnalyticsBehavior
import com.braze.triggers.managers.h
import com.braze.triggers.managers.f
import com.braze.triggers.utils.c
import com.braze.ui.`BrazeWebViewActivity$createWebViewClient$1`
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.JavascriptInterfaceBase
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.UriAction
import navigation.KeyedStore

/**
 * Both fields are set once at construction and read on every invoke, so repeated calls go to the
 * same target with the same string.
 */
public class DeferredBrazeCall(@JvmField val argument: String, @JvmField val selector: Int) : () -> Any? {
	override operator fun invoke(): Any? {
		return when (selector) {
			0 -> com.braze.triggers.managers.b.d(argument)
			1 -> com.braze.triggers.managers.b.e(argument)
			2 -> com.braze.triggers.managers.b.b(argument)
			3 -> com.braze.triggers.managers.b.a(argument)
			4 -> f.a(argument)
			5 -> h.c(argument)
			6 -> h.a(argument)
			7 -> h.b(argument)
			8 -> DelayedInitializationAnalyticsBehavior.Companion.a(argument)
			9 -> com.braze.enums.b.b(argument)
			10 -> c.a(argument)
			11 -> c.c(argument)
			12 -> c.b(argument)
			// Unlike the other branches, selector 13 builds a new KeyedStore from the string and
			// two null arguments instead of calling a method.
			13 -> KeyedStore(argument, null, null)
			14 -> `BrazeWebViewActivity$createWebViewClient$1`.a(argument)
			15 -> BrazeWebViewClient.d(argument)
			16 -> JavascriptInterfaceBase.b(argument)
			17 -> JavascriptInterfaceBase.c(argument)
			18 -> JavascriptInterfaceBase.a(argument)
			19 -> UserJavascriptInterfaceBase.o(argument)
			20 -> UserJavascriptInterfaceBase.t(argument)
			21 -> UserJavascriptInterfaceBase.e(argument)
			22 -> UserJavascriptInterfaceBase.g(argument)
			23 -> UserJavascriptInterfaceBase.E(argument)
			24 -> UserJavascriptInterfaceBase.y(argument)
			25 -> UserJavascriptInterfaceBase.a(argument)
			26 -> UserJavascriptInterfaceBase.H(argument)
			27 -> UserJavascriptInterfaceBase.A(argument)
			28 -> UserJavascriptInterfaceBase.p(argument)
			else -> UriAction.f(argument)
		}
	}
}
