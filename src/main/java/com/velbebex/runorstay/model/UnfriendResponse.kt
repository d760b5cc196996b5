package com.velbebex.runorstay.model

/**
 * Reply to v1/friends/{id}/ when unfriending. Callers only react to success, so no fields are
 * read from it.
 */
class UnfriendResponse
