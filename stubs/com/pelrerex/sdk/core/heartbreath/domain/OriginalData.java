// Stand-in for the Pelrerex SDK's OriginalData: a sample of the raw signal view. The simulated
// devices send no raw signal, so it carries nothing.
package com.pelrerex.sdk.core.heartbreath.domain;

public class OriginalData {
}
