package com.pririrex.minimed.gatts;

public final class R {

    private R() { }
}
