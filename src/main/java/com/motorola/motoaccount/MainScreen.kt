// The main screen: the account avatar and the feature categories, each row opening its feature.
package com.motorola.motoaccount

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.motorola.securityhub.R

@Composable
fun MainScreen(
    state: RememberedState,
    categories: List<FeatureCategory>,
    mainViewModel: FeatureIntentHelper,
    accountViewModel: AccountViewModel,
    featureViewModel: FeatureViewModel,
    featureLauncher: ActivityResultLauncher<Intent>,
    tag: String,
) {
    val loggedIn by accountViewModel.loggedIn.collectAsState()
    val avatar by accountViewModel.avatar.collectAsState()
    val featureStates by featureViewModel.featureStates.collectAsState()
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
                val picture = avatar
                if (picture != null) {
                    Image(picture.asImageBitmap(), stringResource(R.string.main_screen_account), Modifier.size(40.dp).clip(CircleShape))
                } else {
                    Box(
                        Modifier.size(40.dp).clip(CircleShape)
                            .background(colorResource(if (loggedIn == true) R.color.main_avatar_logged_in else R.color.main_avatar_logged_out))
                    )
                }
            }
        },
    ) { padding ->
        LazyColumn(state = state.listState, modifier = Modifier.fillMaxSize().padding(padding)) {
            for (category in categories) {
                item(key = "category_" + category.id) {
                    Text(
                        category.title,
                        style = MaterialTheme.typography.titleSmall,
                        color = colorResource(R.color.main_category_title),
                        modifier = Modifier.padding(start = 16.dp, top = 20.dp, bottom = 4.dp),
                    )
                }
                items(category.items, key = { it.key.name }) { item ->
                    val on = FeatureViewModel.isOn(featureStates, item.key.name)
                    FeatureRow(item, on) {
                        val intent = item.intent
                        if (item.enabled && intent != null) {
                            mainViewModel.recordCardTap(item.key.name)
                            try {
                                featureLauncher.launch(intent)
                            } catch (e: ActivityNotFoundException) {
                                Log.e(tag, "No activity for " + item.key.name + ": " + e)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun FeatureRow(item: FeatureItem, on: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().alpha(if (item.enabled) 1f else 0.4f)
            .clickable(enabled = item.enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(if (on || !item.key.hasState) item.icon else item.offIcon), null, Modifier.size(24.dp))
        Column(Modifier.padding(start = 16.dp)) {
            Text(item.title, style = MaterialTheme.typography.bodyLarge)
            if (item.key.hasState) {
                Text(
                    stringResource(if (on) R.string.main_screen_feature_on else R.string.main_screen_feature_off),
                    style = MaterialTheme.typography.bodySmall,
                    color = colorResource(if (on) R.color.main_feature_on else R.color.main_feature_off),
                )
            }
        }
    }
}
