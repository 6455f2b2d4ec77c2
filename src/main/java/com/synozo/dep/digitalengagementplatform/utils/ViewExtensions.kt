package com.synozo.dep.digitalengagementplatform.utils
