/*
 * A result that holds either success data or an error. onSuccess and onError run their block only
 * for the matching case and return the same result, so the calls can be chained.
 */
package com.synozo.dep.digitalengagementplatform.utils

sealed class DepResult<out SuccessType, out ErrorType> {

    inline fun onSuccess(block: (SuccessType) -> Unit): DepResult<SuccessType, ErrorType> {
        if (this is Success) {
            block.invoke(this.data)
        }
        return this
    }

    inline fun onError(block: (ErrorType) -> Unit): DepResult<SuccessType, ErrorType> {
        if (this is Error) {
            block.invoke(error)
        }
        return this
    }

    class Success<SuccessType>(val data: SuccessType) :
        DepResult<SuccessType, Nothing>()

    class Error<ErrorType>(val error: ErrorType) :
        DepResult<Nothing, ErrorType>()
}
