package com.synozo.dep.digitalengagementplatform.pharmacy.search;

/**
 * A list of ways in which users can search for pharmacies.
 */
enum Search {
    /** Search the pharmacy finder service using a Zip */
    ZIP,
    /** Search the pharmacy finder service using a City and State */
    CITYSTATE
}
