package com.velbebex.runorstay.model

/**
 * Reply to the PATCH v1/complete_profile/ upload. Callers only check that a body arrived, so no
 * fields are read from it.
 */
class UserCompleteProfileResponse
