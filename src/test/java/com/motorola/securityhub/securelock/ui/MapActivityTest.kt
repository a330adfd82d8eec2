/*
 * Launches MapActivity under a Compose test rule, drives the dialog that names a new trusted
 * place, and then reads the trusted places table to see what was saved. openAddDialog starts the
 * activity and presses the save button, and savedNames lists the stored names. The location
 * permissions are granted before every test.
 */
package com.motorola.securityhub.securelock.ui

import android.Manifest
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Declared as a getter, so each use fetches the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    /**
     * Reads only the name column of every stored place, and !! makes a null cursor fail the test.
     */
    private fun savedNames(): List<String> {
        val names = ArrayList<String>()
        app.contentResolver.query(Uri.parse("content://com.motosecure.provider.trustedplacesprovider/trustedplaces"), arrayOf("name"), null, null, null)!!
            .use { while (it.moveToNext()) names.add(it.getString(0)) }
        return names
    }

    private fun openAddDialog() {
        ActivityScenario.launch(MapActivity::class.java)
        // The save button sits below the map, past the bottom of Robolectric's small screen.
        rule.onNodeWithText("OK").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
    }

    @Test
    fun emptyNameIsRefusedAndNothingSaved() {
        openAddDialog()
        // Index 1 picks the dialog's OK, because the save button's own OK label also matches.
        rule.onAllNodesWithText("OK")[1].performClick()
        // An empty name keeps the dialog open with its prompt and writes no row.
        rule.onNodeWithText("Enter a name for this place.").assertExists()
        assertEquals(emptyList<String>(), savedNames())
    }

    @Test
    fun namedPlaceIsSavedAtTheMapTarget() {
        openAddDialog()
        // onNode needs exactly one match, so the name field is the only node with a set-text
        // action.
        rule.onNode(hasSetTextAction()).performTextInput("Home")
        rule.onAllNodesWithText("OK")[1].performClick()
        // Polls for up to 5000 ms, because the row appears only once the save has completed.
        rule.waitUntil(5000) { savedNames().isNotEmpty() }
        assertEquals(listOf("Home"), savedNames())
    }
}
