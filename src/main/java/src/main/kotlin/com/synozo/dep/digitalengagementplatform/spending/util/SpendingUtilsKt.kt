package com.synozo.dep.digitalengagementplatform.spending.util
