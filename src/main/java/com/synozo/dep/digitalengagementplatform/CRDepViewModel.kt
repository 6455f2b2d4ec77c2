package com.synozo.dep.digitalengagementplatform

/***
 * Convenience view model for use when the API result can be used as-is
 */
abstract class CRDepViewModel<ResponseClass>() : CR2DepViewModel<ResponseClass, ResponseClass>() {

    /**
     * Identity conversion: the fetched body becomes the UI state unchanged.
     */
    override suspend fun convert(from: ResponseClass): ResponseClass {
        return from
    }
}
