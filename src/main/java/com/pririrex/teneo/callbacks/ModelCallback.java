/*
 * Callback whose result type is restricted to BaseModel subtypes.
 */
package com.pririrex.teneo.callbacks;

import com.pririrex.teneo.models.BaseModel;

public interface ModelCallback<T extends BaseModel> extends Callback<T> {
}
