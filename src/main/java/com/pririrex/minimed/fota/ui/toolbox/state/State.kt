/*
 * Lists the three states a content screen can be in: loading, error or content.
 */
package com.pririrex.minimed.fota.ui.toolbox.state

enum class State {
    LOADING,
    ERROR,
    CONTENT,
}
