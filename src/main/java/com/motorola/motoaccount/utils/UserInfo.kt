/*
 * Holds nullable identity fields for a user: sub, name, userName, userId.
 */
package com.motorola.motoaccount.utils

data class UserInfo(
    val sub: String?,
    val name: String?,
    val userName: String?,
    val userId: String?
)
