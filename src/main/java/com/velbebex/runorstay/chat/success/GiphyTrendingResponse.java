package com.velbebex.runorstay.chat.success;

/**
 * Reply of the GIPHY search and trending calls (gifs/... and stickers/... on GIPHY_URL). No caller
 * reads any field of it, so it declares none and Gson accepts any JSON object.
 */
public class GiphyTrendingResponse {
}
