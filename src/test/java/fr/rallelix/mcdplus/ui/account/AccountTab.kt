package fr.rallelix.mcdplus.ui.account

import androidx.navigation.NavGraph
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver

/**
 * Opens the account graph's screen [destinationId] in the bottom bar's fifth tab, as the graph opens it: the
 * account graph (xml/account_graph.xml) starts at that screen, and the tab is tapped. The account menu, the
 * graph's own start, opens these screens from its rows; its view model takes the logout clear (SessionCleaner),
 * which no loaded Koin module defines yet, so the screens' tests enter the graph at the screen itself.
 */
fun LoyaltyAppDriver.openInAccountTab(destinationId: Int) {
    val moreMenu = navController.graph.findNode(R.id.more_menu_graph) as NavGraph
    moreMenu.setStartDestination(R.id.account_graph)
    (moreMenu.findNode(R.id.account_graph) as NavGraph).setStartDestination(destinationId)
    tapTab(R.id.more_menu_graph)
}

/** Opens the account menu as a customer does: the fifth tab, then the more menu's account row when it shows. */
fun LoyaltyAppDriver.openAccountMenu() {
    tapTab(R.id.more_menu_graph)
    if (navController.currentDestination?.id == R.id.moreMenuFragment) click("My account")
    org.junit.Assert.assertEquals(R.id.accountFragment, navController.currentDestination?.id)
}

/** My information's e-mail row tapped (the app started signed in): the password check sheet is up. */
fun LoyaltyAppDriver.openPasswordCheck() {
    openInAccountTab(R.id.userInformationFragment)
    layOutCompose()
    click("Email")
    val texts = waitFor("Confirm your password", 30)
    org.junit.Assert.assertTrue(texts.toString(), "Confirm your password" in texts)
}

/**
 * Lays out the window's Compose roots and lets the app run: Robolectric draws no frame, and a Compose list
 * measures its new items in the layout pass that a frame's draw would run.
 */
fun LoyaltyAppDriver.layOutCompose() {
    fun roots(view: android.view.View): List<androidx.compose.ui.platform.ViewRootForTest> = when (view) {
        is androidx.compose.ui.platform.ViewRootForTest -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
    settle(5)
}

/**
 * Taps the shown view whose text is [text] (its nearest clickable ancestor, or itself), or else the Compose node
 * that shows it.
 */
fun LoyaltyAppDriver.clickText(text: String) {
    fun find(view: android.view.View): android.view.View? {
        if (!view.isShown) return null
        if (view is android.widget.TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    var target = find(activity.window.decorView) ?: return click(text)
    while (!target.isClickable && target.parent is android.view.View) target = target.parent as android.view.View
    target.performClick()
    settle()
}

/** Types [text] into the shown text field (its SetText action, as a keyboard's input ends in). */
fun LoyaltyAppDriver.enterText(text: String) {
    val field = editableField() ?: throw AssertionError("no text field in ${texts()}")
    field.config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
    settle()
    layOutCompose()
}

/** The text field of the topmost window that has one (an open sheet's before the activity's). */
fun LoyaltyAppDriver.editableField(): androidx.compose.ui.semantics.SemanticsNode? {
    val windows = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { it.window?.decorView }.reversed() + activity.window.decorView
    fun search(node: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? {
        if (node.config.contains(androidx.compose.ui.semantics.SemanticsActions.SetText)) return node
        node.children.forEach { child -> search(child)?.let { return it } }
        return null
    }
    for (window in windows) {
        val roots = mutableListOf<androidx.compose.ui.platform.ViewRootForTest>()
        fun views(view: android.view.View) {
            if (view is androidx.compose.ui.platform.ViewRootForTest) roots += view.also { it.measureAndLayoutForTest() }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        views(window)
        roots.firstNotNullOfOrNull { search(it.semanticsOwner.unmergedRootSemanticsNode) }?.let { return it }
    }
    return null
}

/**
 * Whether the activity's Compose control that shows [text] (the node with the text, or its nearest clickable
 * ancestor) is marked disabled; the driver's click runs a node's action whether or not it is.
 */
fun LoyaltyAppDriver.isDisabled(text: String): Boolean {
    val roots = mutableListOf<androidx.compose.ui.platform.ViewRootForTest>()
    fun views(view: android.view.View) {
        if (view is androidx.compose.ui.platform.ViewRootForTest) roots += view.also { it.measureAndLayoutForTest() }
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
    }
    views(activity.window.decorView)
    fun search(node: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? {
        val shown = node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }
        if (shown?.joinToString(" ") == text) return node
        node.children.forEach { child -> search(child)?.let { return it } }
        return null
    }
    val node = roots.firstNotNullOfOrNull { search(it.semanticsOwner.unmergedRootSemanticsNode) }
        ?: throw AssertionError("no node shows \"$text\" in ${texts()}")
    var target: androidx.compose.ui.semantics.SemanticsNode? = node
    while (target != null && !target.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) target = target.parent
    return (target ?: node).config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled)
}
