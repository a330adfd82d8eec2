// A pending account request of the two-step screen.
package com.motorola.motoaccount;

public final class AccountRequest {
}
