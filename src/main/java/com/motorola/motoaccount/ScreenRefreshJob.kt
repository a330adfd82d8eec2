/*
 * Asks the refresher to refresh with a ScreenState built from screen and the value 1.
 */
package com.motorola.motoaccount

class ScreenRefreshJob(val refresher: ScreenRefresher, val screen: ScreenModel) {
    suspend fun invoke() {
        refresher.refresh(ScreenState(screen, 1))
    }
}
