package com.synozo.dep.digitalengagementplatform.idcard.ui
