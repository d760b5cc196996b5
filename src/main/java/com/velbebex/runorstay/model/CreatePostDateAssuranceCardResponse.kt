package com.velbebex.runorstay.model

/**
 * The reply to a date assurance card upload to v1/create_post/. Callers only check that the call
 * succeeded, so no field of the body is read.
 */
class CreatePostDateAssuranceCardResponse
