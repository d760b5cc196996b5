/*
 * Builds the fixed, in-code lists that the app's screens bind to: onboarding pages, tab and filter
 * labels, navigation entries, shop products, picture albums, videos, contact rows and form
 * choices. Every member sits in the companion object of ListUtils, so callers reach it as
 * ListUtils.name without creating an instance. Each function and getter allocates a new ArrayList
 * on every call and fills it with constructor calls in a fixed order. Entries carry no id, so list
 * position is their only identity, and no state is shared between calls. Three builders need a
 * Context to resolve string resources, and the rest take no arguments. Some builders call others:
 * the three post builders call getLiskeDislikeList once per post, and the album builders call an
 * image builder once per category.
 */
package com.velbebex.runorstay.utlis

import android.content.Context
import com.velbebex.runorstay.R
import com.velbebex.runorstay.model.AddTag
import com.velbebex.runorstay.model.AllItemList
import com.velbebex.runorstay.model.AllMyVideo
import com.velbebex.runorstay.model.AllVideo
import com.velbebex.runorstay.model.BlockUser
import com.velbebex.runorstay.model.ChatList
import com.velbebex.runorstay.model.DateDough
import com.velbebex.runorstay.model.DatingSafetyDetail
import com.velbebex.runorstay.model.DatingSafetyTip
import com.velbebex.runorstay.model.Filter
import com.velbebex.runorstay.model.FriendRequest
import com.velbebex.runorstay.model.Gender
import com.velbebex.runorstay.model.HereAbout
import com.velbebex.runorstay.model.HomeItem
import com.velbebex.runorstay.model.Image
import com.velbebex.runorstay.model.ImageCategory
import com.velbebex.runorstay.model.LikeDislike
import com.velbebex.runorstay.model.MyFriendList
import com.velbebex.runorstay.model.MyPictureCategory
import com.velbebex.runorstay.model.NavigationItem
import com.velbebex.runorstay.model.NotPerfect
import com.velbebex.runorstay.model.NotPerfectTag
import com.velbebex.runorstay.model.Perfectexhausting
import com.velbebex.runorstay.model.Picture
import com.velbebex.runorstay.model.ProfileItem
import com.velbebex.runorstay.model.ProfilePostItem
import com.velbebex.runorstay.model.ShopItem
import com.velbebex.runorstay.model.Subject
import com.velbebex.runorstay.model.UserComment
import com.velbebex.runorstay.model.UserLike
import com.velbebex.runorstay.model.UserPostItem
import com.velbebex.runorstay.model.UserProfilePostItem
import com.velbebex.runorstay.model.ViewPagerBean
import com.velbebex.runorstay.model.enums.ShopItemType

/**
 * The class declares no constructor parameters or properties of its own. Everything callable lives
 * in the companion object, so an instance offers nothing that the class name does not already
 * give.
 */
class ListUtils {
    companion object {
        /**
         * This property has only a custom getter and no initializer, so it has no backing field.
         * Every read runs this block again and returns a new three-page list. A caller that reads
         * it repeatedly, for example in a loop, should keep the result in a local variable instead
         * of rebuilding it each time.
         */
        val viewPagerList: ArrayList<ViewPagerBean> get() {
            // Because each read gets a fresh list, a caller that adds, removes or reorders pages
            // changes only its own copy, and the next read starts again from these three pages.
            val list = ArrayList<ViewPagerBean>()
            // Each page takes a drawable resource id, a title and a body. The bodies contain
            // explicit \n breaks, so the text's line wrapping is fixed here rather than left to
            // the view. Editing the wording means placing those breaks again by hand.
            list.add(ViewPagerBean(R.drawable.ic_noun_group_image, "Social Network for Relationships", "Members post about funny dating\n experiences, new bae moments,\n or sometimes they just need to vent."))
            // The body has two spaces after the first sentence and a \n after every phrase. The
            // view shows both exactly as written because nothing here normalises whitespace.
            list.add(ViewPagerBean(R.drawable.ic_circle_group_image, "Your experience is valuable", "We believe your experience matters.  Start\nand build upon conversations\ninspired by your experience."))
            // This body is seven literals joined with + into one String. The \n\n at the end of
            // the fourth piece leaves an empty line between the two paragraphs. The two spaces
            // before the last word are kept as written.
            list.add(ViewPagerBean(R.drawable.ic_noun_post_image, "Laughter is key", "We have a strong love for laughter, comedy,\n" +
                    "comedians & their art. You will see & feel this\n" +
                    "throughout the app. Our members have the ability\n" +
                    "to own their flaws, quirks & imperfections.\n\n" +
                    "We hope to lessen the awkwardness of meeting\n" +
                    "new people. But most importantly, we hope you laugh\n" +
                    "& have a good time while using Run or Stay!  Enjoy"))
            // The returned list is mutable and typed as ArrayList, so callers may hand it straight
            // to code that adds or removes pages.
            return list
        }

        /**
         * Like viewPagerList, this is a computed getter, so every read builds a new list. It
         * yields three Gender options in the order Male, Female, Non-Binary, so selected index 2
         * maps to Non-Binary. The labels are literals rather than resources, so they stay as
         * written whatever the device locale.
         */
        val gendeList: ArrayList<Gender> get() {
            val list = ArrayList<Gender>()
            list.add(Gender("Male"))
            list.add(Gender("Female"))
            list.add(Gender("Non-Binary"))
            return list
        }

        /**
         * Returns fifteen NotPerfect entries. The first ten share one sentence and differ only by
         * a trailing number from 1 to 10. Five short labels follow. All fifteen strings are
         * distinct, so a lookup by text finds exactly one entry for each.
         */
        fun getNotPerfectList(): ArrayList<NotPerfect> {
            val list = ArrayList<NotPerfect>()
            // Entry at index 0 ends in 1 and entry at index 9 ends in 10, so the trailing number
            // is always one more than the position for these ten.
            list.add(NotPerfect("I wear a mask everywhere I go. 1"))
            list.add(NotPerfect("I wear a mask everywhere I go. 2"))
            list.add(NotPerfect("I wear a mask everywhere I go. 3"))
            list.add(NotPerfect("I wear a mask everywhere I go. 4"))
            list.add(NotPerfect("I wear a mask everywhere I go. 5"))
            list.add(NotPerfect("I wear a mask everywhere I go. 6"))
            list.add(NotPerfect("I wear a mask everywhere I go. 7"))
            list.add(NotPerfect("I wear a mask everywhere I go. 8"))
            list.add(NotPerfect("I wear a mask everywhere I go. 9"))
            list.add(NotPerfect("I wear a mask everywhere I go. 10"))
            // From this point the entries are tag-style labels. Two of them, Date Recap and
            // Positive Vibes Only, also appear in getTagList and getNotePerfectTagList.
            list.add(NotPerfect("Flirty"))
            list.add(NotPerfect("Honest"))
            list.add(NotPerfect("Date Recap"))
            list.add(NotPerfect("Positive Vibes Only"))
            list.add(NotPerfect("Good Vibes"))
            return list
        }

        /**
         * Needs a Context because every label comes from string resources through getString.
         * getString resolves against that Context's current configuration, so after a locale
         * change the labels come back translated. The list holds eight entries in a fixed tab
         * order.
         */
        fun getHomeItem(context: Context): ArrayList<HomeItem> {
            val list = ArrayList<HomeItem>()
            // Only this first entry passes true as the second argument. The other seven omit it
            // and take whatever default HomeItem declares, so this is the only entry explicitly
            // flagged. Moving the true changes which tab carries the flag, and adding it to a
            // second line leaves two flagged entries.
            list.add(HomeItem(context.getString(R.string.home_item_all), true))
            list.add(HomeItem(context.getString(R.string.home_item_my_search_result)))
            list.add(HomeItem(context.getString(R.string.featured)))
            list.add(HomeItem(context.getString(R.string.date_assurance_card)))
            list.add(HomeItem(context.getString(R.string.video)))
            list.add(HomeItem(context.getString(R.string.new_member_shoutout)))
            list.add(HomeItem(context.getString(R.string.home_item_date_recap)))
            list.add(HomeItem(context.getString(R.string.blogs)))
            return list
        }

        /**
         * Builds five UserPostItem rows, each with seven arguments: an avatar image URL, a display
         * name, a time label, a false flag, a post image URL, a caption and a list of LikeDislike
         * entries. The last argument is a new list from getLiskeDislikeList for every row. The
         * five posts therefore never share one list, and changing one post's likes leaves the
         * others unchanged.
         */
        fun getUserPostItem(): ArrayList<UserPostItem> {
            val list = ArrayList<UserPostItem>()
            // Rows one, three, four and five repeat the same author and content. The second row
            // differs only in its avatar URL and name. The time label, flag, post image and
            // caption are the same in all five rows.
            list.add(UserPostItem(
                "https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6",
                "Elon Musk",
                "Sunday at 2:20AM", false, "https://travelwithbender.com/files/6715/5375/2742/singapore_zoo_DSC02862-2.jpg", "Look at this beautiful place, Best Place Of River Front in The World. #Nature  #Hill  #Green", getLiskeDislikeList()
                ))
            // This is the only row with a different author. If a caller tells posts apart by
            // author name, it sees two distinct authors among the five rows.
            list.add(UserPostItem(
                "https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg",
                "Roman Reigns",
                "Sunday at 2:20AM", false, "https://travelwithbender.com/files/6715/5375/2742/singapore_zoo_DSC02862-2.jpg", "Look at this beautiful place, Best Place Of River Front in The World. #Nature  #Hill  #Green", getLiskeDislikeList()
            ))
            list.add(UserPostItem(
                "https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6",
                "Elon Musk",
                "Sunday at 2:20AM", false, "https://travelwithbender.com/files/6715/5375/2742/singapore_zoo_DSC02862-2.jpg", "Look at this beautiful place, Best Place Of River Front in The World. #Nature  #Hill  #Green", getLiskeDislikeList()
            ))
            list.add(UserPostItem(
                "https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6",
                "Elon Musk",
                "Sunday at 2:20AM", false, "https://travelwithbender.com/files/6715/5375/2742/singapore_zoo_DSC02862-2.jpg", "Look at this beautiful place, Best Place Of River Front in The World. #Nature  #Hill  #Green", getLiskeDislikeList()
            ))
            list.add(UserPostItem(
                "https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6",
                "Elon Musk",
                "Sunday at 2:20AM", false, "https://travelwithbender.com/files/6715/5375/2742/singapore_zoo_DSC02862-2.jpg", "Look at this beautiful place, Best Place Of River Front in The World. #Nature  #Hill  #Green", getLiskeDislikeList()
            ))
            // Returns five rows, which together hold fifteen LikeDislike objects, three for each
            // post.
            return list
        }

        /**
         * Builds three LikeDislike entries from the same image URL string. Its output matches
         * getLiskeDislikeList entry for entry, so the two builders give lists that are equal in
         * content but separate in identity.
         */
        fun getLikeDislikeList(): ArrayList<LikeDislike> {
            val list = ArrayList<LikeDislike>()
            list.add(LikeDislike("https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6"))
            list.add(LikeDislike("https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6"))
            list.add(LikeDislike("https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6"))
            return list
        }

        /**
         * Returns fifteen UserComment rows. Each has an avatar URL, a user name, a comment text
         * and the age label 15M ago. The rows are five distinct profiles repeated three times in
         * the same order, so entry i and entry i + 5 hold equal field values. Code that removes
         * duplicates by name would shrink this list to five rows.
         */
        fun getUserComment(): ArrayList<UserComment> {
            val list = ArrayList<UserComment>()
            // The first five rows set the cycle. The blocks starting at index 5 and index 10 copy
            // them in the same order, so editing one profile means editing three places.
            list.add(UserComment(
                "https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg",
                "RomanReigns", "Very Handsome", "15M ago"
            ))
            list.add(UserComment(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSwRAJ3N8uoXt1hsjyDhL2PhH-9tfIr6xUckGyrxR6fAtc5LWFS",
                "Anglina Jolly", "Very Cute", "15M ago"
            ))
            list.add(UserComment(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSHfVk6KNx4Ocy5sVJwo0PqVz_g01OM9k2_MNfzTVK07yABwLBi",
                "Gal Gadot", "Very Cool", "15M ago"
            ))
            list.add(UserComment(
                "https://www.orissapost.com/wp-content/uploads/2020/06/realhinakhan_81462146_174985893854751_7261022042770425093_n.jpg",
                "Hina Khan", "Look Like Don", "15M ago"
            ))
            list.add(UserComment(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcQsXzD78nsDQn3h5KFu8-V8GxIeGyilpqsdwZt-4EVtQyUTOgZk",
                "Nick Jones", "Nice Look", "15M ago"
            ))
            list.add(UserComment(
                "https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg",
                "RomanReigns", "Very Handsome", "15M ago"
            ))
            list.add(UserComment(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSwRAJ3N8uoXt1hsjyDhL2PhH-9tfIr6xUckGyrxR6fAtc5LWFS",
                "Anglina Jolly", "Very Cute", "15M ago"
            ))
            list.add(UserComment(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSHfVk6KNx4Ocy5sVJwo0PqVz_g01OM9k2_MNfzTVK07yABwLBi",
                "Gal Gadot", "Very Cool", "15M ago"
            ))
            list.add(UserComment(
                "https://www.orissapost.com/wp-content/uploads/2020/06/realhinakhan_81462146_174985893854751_7261022042770425093_n.jpg",
                "Hina Khan", "Look Like Don", "15M ago"
            ))
            list.add(UserComment(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcQsXzD78nsDQn3h5KFu8-V8GxIeGyilpqsdwZt-4EVtQyUTOgZk",
                "Nick Jones", "Nice Look", "15M ago"
            ))
            list.add(UserComment(
                "https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg",
                "RomanReigns", "Very Handsome", "15M ago"
            ))
            list.add(UserComment(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSwRAJ3N8uoXt1hsjyDhL2PhH-9tfIr6xUckGyrxR6fAtc5LWFS",
                "Anglina Jolly", "Very Cute", "15M ago"
            ))
            list.add(UserComment(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSHfVk6KNx4Ocy5sVJwo0PqVz_g01OM9k2_MNfzTVK07yABwLBi",
                "Gal Gadot", "Very Cool", "15M ago"
            ))
            list.add(UserComment(
                "https://www.orissapost.com/wp-content/uploads/2020/06/realhinakhan_81462146_174985893854751_7261022042770425093_n.jpg",
                "Hina Khan", "Look Like Don", "15M ago"
            ))
            list.add(UserComment(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcQsXzD78nsDQn3h5KFu8-V8GxIeGyilpqsdwZt-4EVtQyUTOgZk",
                "Nick Jones", "Nice Look", "15M ago"
            ))
            return list
        }

        /**
         * Uses the same fifteen-row, five-profile cycle as getUserComment. The text field is Liked
         * your Post for every row, so only the avatar and name vary between entries. The age label
         * is 15M ago throughout.
         */
        fun getUserLike(): ArrayList<UserLike> {
            val list = ArrayList<UserLike>()
            list.add(UserLike(
                "https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg",
                "RomanReigns", "Liked your Post", "15M ago"
            ))
            list.add(UserLike(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSwRAJ3N8uoXt1hsjyDhL2PhH-9tfIr6xUckGyrxR6fAtc5LWFS",
                "Anglina Jolly", "Liked your Post", "15M ago"
            ))
            list.add(UserLike(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSHfVk6KNx4Ocy5sVJwo0PqVz_g01OM9k2_MNfzTVK07yABwLBi",
                "Gal Gadot", "Liked your Post", "15M ago"
            ))
            list.add(UserLike(
                "https://www.orissapost.com/wp-content/uploads/2020/06/realhinakhan_81462146_174985893854751_7261022042770425093_n.jpg",
                "Hina Khan", "Liked your Post", "15M ago"
            ))
            list.add(UserLike(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcQsXzD78nsDQn3h5KFu8-V8GxIeGyilpqsdwZt-4EVtQyUTOgZk",
                "Nick Jones", "Liked your Post", "15M ago"
            ))
            list.add(UserLike(
                "https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg",
                "RomanReigns", "Liked your Post", "15M ago"
            ))
            list.add(UserLike(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSwRAJ3N8uoXt1hsjyDhL2PhH-9tfIr6xUckGyrxR6fAtc5LWFS",
                "Anglina Jolly", "Liked your Post", "15M ago"
            ))
            list.add(UserLike(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSHfVk6KNx4Ocy5sVJwo0PqVz_g01OM9k2_MNfzTVK07yABwLBi",
                "Gal Gadot", "Liked your Post", "15M ago"
            ))
            list.add(UserLike(
                "https://www.orissapost.com/wp-content/uploads/2020/06/realhinakhan_81462146_174985893854751_7261022042770425093_n.jpg",
                "Hina Khan", "Liked your Post", "15M ago"
            ))
            list.add(UserLike(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcQsXzD78nsDQn3h5KFu8-V8GxIeGyilpqsdwZt-4EVtQyUTOgZk",
                "Nick Jones", "Liked your Post", "15M ago"
            ))
            list.add(UserLike(
                "https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg",
                "RomanReigns", "Liked your Post", "15M ago"
            ))
            list.add(UserLike(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSwRAJ3N8uoXt1hsjyDhL2PhH-9tfIr6xUckGyrxR6fAtc5LWFS",
                "Anglina Jolly", "Liked your Post", "15M ago"
            ))
            list.add(UserLike(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSHfVk6KNx4Ocy5sVJwo0PqVz_g01OM9k2_MNfzTVK07yABwLBi",
                "Gal Gadot", "Liked your Post", "15M ago"
            ))
            list.add(UserLike(
                "https://www.orissapost.com/wp-content/uploads/2020/06/realhinakhan_81462146_174985893854751_7261022042770425093_n.jpg",
                "Hina Khan", "Liked your Post", "15M ago"
            ))
            list.add(UserLike(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcQsXzD78nsDQn3h5KFu8-V8GxIeGyilpqsdwZt-4EVtQyUTOgZk",
                "Nick Jones", "Liked your Post", "15M ago"
            ))
            return list
        }

        /**
         * Returns ten ChatList rows, which is the five-profile cycle used above taken twice. The
         * fourth argument is a String from 1 to 5 that follows each profile's place in the cycle.
         * Rows 0 and 5 both carry 1, and rows 4 and 9 both carry 5. A caller needing a number must
         * parse it, for example toInt() on 3 gives 3.
         */
        fun getChatList(): ArrayList<ChatList> {
            val list = ArrayList<ChatList>()
            // The fifth argument, 15M ago, is the same on every row. Sorting these rows by that
            // field leaves their order unchanged.
            list.add(ChatList(
                "https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg",
                "RomanReigns", "Liked your Post", "1", "15M ago"
            ))
            list.add(ChatList(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSwRAJ3N8uoXt1hsjyDhL2PhH-9tfIr6xUckGyrxR6fAtc5LWFS",
                "Anglina Jolly", "Liked your Post", "2", "15M ago"
            ))
            list.add(ChatList(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSHfVk6KNx4Ocy5sVJwo0PqVz_g01OM9k2_MNfzTVK07yABwLBi",
                "Gal Gadot", "Liked your Post", "3", "15M ago"
            ))
            list.add(ChatList(
                "https://www.orissapost.com/wp-content/uploads/2020/06/realhinakhan_81462146_174985893854751_7261022042770425093_n.jpg",
                "Hina Khan", "Liked your Post", "4", "15M ago"
            ))
            list.add(ChatList(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcQsXzD78nsDQn3h5KFu8-V8GxIeGyilpqsdwZt-4EVtQyUTOgZk",
                "Nick Jones", "Liked your Post", "5", "15M ago"
            ))
            list.add(ChatList(
                "https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg",
                "RomanReigns", "Liked your Post", "1", "15M ago"
            ))
            list.add(ChatList(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSwRAJ3N8uoXt1hsjyDhL2PhH-9tfIr6xUckGyrxR6fAtc5LWFS",
                "Anglina Jolly", "Liked your Post", "2", "15M ago"
            ))
            list.add(ChatList(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSHfVk6KNx4Ocy5sVJwo0PqVz_g01OM9k2_MNfzTVK07yABwLBi",
                "Gal Gadot", "Liked your Post", "3", "15M ago"
            ))
            list.add(ChatList(
                "https://www.orissapost.com/wp-content/uploads/2020/06/realhinakhan_81462146_174985893854751_7261022042770425093_n.jpg",
                "Hina Khan", "Liked your Post", "4", "15M ago"
            ))
            list.add(ChatList(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcQsXzD78nsDQn3h5KFu8-V8GxIeGyilpqsdwZt-4EVtQyUTOgZk",
                "Nick Jones", "Liked your Post", "5", "15M ago"
            ))
            return list
        }

        /**
         * Eight tag labels in the order shown. getNotePerfectTagList returns the same eight
         * strings in the same order, wrapped in NotPerfectTag. An index chosen in one list
         * therefore names the same label in the other, and editing one list without the other
         * breaks that match.
         */
        fun getTagList(): ArrayList<AddTag> {
            val list = ArrayList<AddTag>()
            list.add(AddTag("Date Recap"))
            list.add(AddTag("Positive Vibes Only"))
            list.add(AddTag("New Member Shoutout"))
            list.add(AddTag("Date Assurance"))
            list.add(AddTag("New Bae Alert"))
            list.add(AddTag("Whatcha Gonna Do"))
            list.add(AddTag("All Laughs"))
            list.add(AddTag("Venting"))
            return list
        }

        /**
         * Fifteen MyFriendList rows, each with an avatar URL, a display name and a handle string,
         * again the five-profile cycle three times. Each handle always pairs with the same name. A
         * lookup by handle returns three rows, at indexes i, i + 5 and i + 10.
         */
        fun getMyFriendList(): ArrayList<MyFriendList> {
            val list = ArrayList<MyFriendList>()
            list.add(MyFriendList(
                "https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg",
                "RomanReigns", "roman_143"
            ))
            list.add(MyFriendList(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSwRAJ3N8uoXt1hsjyDhL2PhH-9tfIr6xUckGyrxR6fAtc5LWFS",
                "Anglina Jolly", "anglina_12"
            ))
            list.add(MyFriendList(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSHfVk6KNx4Ocy5sVJwo0PqVz_g01OM9k2_MNfzTVK07yABwLBi",
                "Gal Gadot", "gal_gadot_550"
            ))
            list.add(MyFriendList(
                "https://www.orissapost.com/wp-content/uploads/2020/06/realhinakhan_81462146_174985893854751_7261022042770425093_n.jpg",
                "Hina Khan", "real_hina_36"
            ))
            list.add(MyFriendList(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcQsXzD78nsDQn3h5KFu8-V8GxIeGyilpqsdwZt-4EVtQyUTOgZk",
                "Nick Jones", "nick_jones_36"
            ))
            list.add(MyFriendList(
                "https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg",
                "RomanReigns", "roman_143"
            ))
            list.add(MyFriendList(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSwRAJ3N8uoXt1hsjyDhL2PhH-9tfIr6xUckGyrxR6fAtc5LWFS",
                "Anglina Jolly", "anglina_12"
            ))
            list.add(MyFriendList(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSHfVk6KNx4Ocy5sVJwo0PqVz_g01OM9k2_MNfzTVK07yABwLBi",
                "Gal Gadot", "gal_gadot_550"
            ))
            list.add(MyFriendList(
                "https://www.orissapost.com/wp-content/uploads/2020/06/realhinakhan_81462146_174985893854751_7261022042770425093_n.jpg",
                "Hina Khan", "real_hina_36"
            ))
            list.add(MyFriendList(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcQsXzD78nsDQn3h5KFu8-V8GxIeGyilpqsdwZt-4EVtQyUTOgZk",
                "Nick Jones", "nick_jones_36"
            ))
            list.add(MyFriendList(
                "https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg",
                "RomanReigns", "roman_143"
            ))
            list.add(MyFriendList(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSwRAJ3N8uoXt1hsjyDhL2PhH-9tfIr6xUckGyrxR6fAtc5LWFS",
                "Anglina Jolly", "anglina_12"
            ))
            list.add(MyFriendList(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSHfVk6KNx4Ocy5sVJwo0PqVz_g01OM9k2_MNfzTVK07yABwLBi",
                "Gal Gadot", "gal_gadot_550"
            ))
            list.add(MyFriendList(
                "https://www.orissapost.com/wp-content/uploads/2020/06/realhinakhan_81462146_174985893854751_7261022042770425093_n.jpg",
                "Hina Khan", "real_hina_36"
            ))
            list.add(MyFriendList(
                "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcQsXzD78nsDQn3h5KFu8-V8GxIeGyilpqsdwZt-4EVtQyUTOgZk",
                "Nick Jones", "nick_jones_36"
            ))
            return list
        }


        /**
         * Four profile tab labels. Only All is flagged with an explicit true, and the others take
         * ProfileItem's default second argument. getAllItemUserProfile gives the same four labels
         * with the same flag pattern, built as AllItemList.
         */
        fun getProfileItem(): ArrayList<ProfileItem> {
            val list = ArrayList<ProfileItem>()
            // This is the only entry given the second argument. Index 0 is therefore the one
            // marked entry when the list is first shown.
            list.add(ProfileItem("All", true))
            list.add(ProfileItem("Photo"))
            list.add(ProfileItem("Video"))
            list.add(ProfileItem("Date Assurance Card"))
            return list
        }

        /**
         * Builds the same five rows, in the same field order and with a fresh like list per row,
         * as getUserPostItem, but as ProfilePostItem. The two screens start from matching content
         * while holding separate objects.
         */
        fun getProfilePostItem(): ArrayList<ProfilePostItem> {
            val list = ArrayList<ProfilePostItem>()
            // This row matches the first row of getUserPostItem field for field. Changing the
            // sample content in one builder does not change the other.
            list.add(
                ProfilePostItem(
                    "https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6",
                    "Elon Musk",
                    "Sunday at 2:20AM", false, "https://travelwithbender.com/files/6715/5375/2742/singapore_zoo_DSC02862-2.jpg", "Look at this beautiful place, Best Place Of River Front in The World. #Nature  #Hill  #Green", getLiskeDislikeList()
                )
            )
            list.add(
                ProfilePostItem(
                    "https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg",
                    "Roman Reigns",
                    "Sunday at 2:20AM", false, "https://travelwithbender.com/files/6715/5375/2742/singapore_zoo_DSC02862-2.jpg", "Look at this beautiful place, Best Place Of River Front in The World. #Nature  #Hill  #Green", getLiskeDislikeList()
                )
            )
            list.add(
                ProfilePostItem(
                    "https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6",
                    "Elon Musk",
                    "Sunday at 2:20AM", false, "https://travelwithbender.com/files/6715/5375/2742/singapore_zoo_DSC02862-2.jpg", "Look at this beautiful place, Best Place Of River Front in The World. #Nature  #Hill  #Green", getLiskeDislikeList()
                )
            )
            list.add(
                ProfilePostItem(
                    "https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6",
                    "Elon Musk",
                    "Sunday at 2:20AM", false, "https://travelwithbender.com/files/6715/5375/2742/singapore_zoo_DSC02862-2.jpg", "Look at this beautiful place, Best Place Of River Front in The World. #Nature  #Hill  #Green", getLiskeDislikeList()
                )
            )
            list.add(
                ProfilePostItem(
                    "https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6",
                    "Elon Musk",
                    "Sunday at 2:20AM", false, "https://travelwithbender.com/files/6715/5375/2742/singapore_zoo_DSC02862-2.jpg", "Look at this beautiful place, Best Place Of River Front in The World. #Nature  #Hill  #Green", getLiskeDislikeList()
                )
            )
            return list
        }

        /**
         * Six Perfectexhausting entries. The first is one long sentence, and the other five are
         * tag labels that also appear in getTagList. The long text is the only entry longer than a
         * few words, so a layout sized for short labels must still fit index 0.
         */
        fun getPerefectExahusting(): ArrayList<Perfectexhausting> {
            val list = ArrayList<Perfectexhausting>()
            list.add(Perfectexhausting("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."))
            list.add(Perfectexhausting("Date Recap"))
            list.add(Perfectexhausting("Positive Vibes Only"))
            list.add(Perfectexhausting("Venting"))
            list.add(Perfectexhausting("Whatcha Gonna Do"))
            list.add(Perfectexhausting("New Bae Alert"))
            return list
        }

        /**
         * Six FriendRequest rows, each with an avatar URL, a name, and the label 8 Common Friends
         * held as text. The first row uses the avatar and name of the repeated post author. The
         * remaining five rows run through the five-profile cycle once.
         */
        fun getFriendRequest(): ArrayList<FriendRequest> {
            val list = ArrayList<FriendRequest>()
            list.add(
                FriendRequest(
                    "https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6",
                    "Elon Musk", "8 Common Friends"
                )
            )
            list.add(
                FriendRequest(
                    "https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg",
                    "RomanReigns", "8 Common Friends"
                )
            )
            list.add(
                FriendRequest(
                    "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSwRAJ3N8uoXt1hsjyDhL2PhH-9tfIr6xUckGyrxR6fAtc5LWFS",
                    "Anglina Jolly", "8 Common Friends"
                )
            )
            list.add(
                FriendRequest(
                    "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSHfVk6KNx4Ocy5sVJwo0PqVz_g01OM9k2_MNfzTVK07yABwLBi",
                    "Gal Gadot", "8 Common Friends"
                )
            )
            list.add(
                FriendRequest(
                    "https://www.orissapost.com/wp-content/uploads/2020/06/realhinakhan_81462146_174985893854751_7261022042770425093_n.jpg",
                    "Hina Khan", "8 Common Friends"
                )
            )
            list.add(
                FriendRequest(
                    "https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcQsXzD78nsDQn3h5KFu8-V8GxIeGyilpqsdwZt-4EVtQyUTOgZk",
                    "Nick Jones", "8 Common Friends"
                )
            )
            return list
        }

        /**
         * Six tip headings whose order matches the titles in getDatingSafetyTipDetail line for
         * line. A tapped index here selects the detail at the same index there. Inserting or
         * removing a heading here needs the same edit there to keep the two lists paired.
         */
        fun getDatingSafetyTip(): ArrayList<DatingSafetyTip> {
            val list = ArrayList<DatingSafetyTip>()
            list.add(DatingSafetyTip("Protect Your Personal Information"))
            list.add(DatingSafetyTip("Stay on the Platform"))
            list.add(DatingSafetyTip("Stay on the Platform"))
            list.add(DatingSafetyTip("Report All Suspicious and Offensive Behavior"))
            list.add(DatingSafetyTip("Meeting in Person"))
            list.add(DatingSafetyTip("Sexual Health & Consent"))
            return list
        }

        /**
         * Six title-and-body pairs. Every body is the same paragraph and ends with a trailing \n,
         * so a view that shows it unchanged renders an extra line after the text.
         */
        fun getDatingSafetyTipDetail(): ArrayList<DatingSafetyDetail> {
            val list = ArrayList<DatingSafetyDetail>()
            // The title here matches index 0 of getDatingSafetyTip, so a selection at position 0
            // in that list lands on this entry.
            list.add(
                DatingSafetyDetail(
                    "Protect Your Personal Information",
                    "Take your time and get to know the other person before agreeing to meet or chat off the platform. Don’t be afraid to ask questions to screen for any red flags or personal dealbreakers. A phone or video call can be a useful screening tool before meeting.\n"
                )
            )
            list.add(
                DatingSafetyDetail(
                    "Stay on the Platform",
                    "Take your time and get to know the other person before agreeing to meet or chat off the platform. Don’t be afraid to ask questions to screen for any red flags or personal dealbreakers. A phone or video call can be a useful screening tool before meeting.\n"
                )
            )
            list.add(
                DatingSafetyDetail(
                    "Stay on the Platform",
                    "Take your time and get to know the other person before agreeing to meet or chat off the platform. Don’t be afraid to ask questions to screen for any red flags or personal dealbreakers. A phone or video call can be a useful screening tool before meeting.\n"
                )
            )
            list.add(
                DatingSafetyDetail(
                    "Report All Suspicious and Offensive Behavior",
                    "Take your time and get to know the other person before agreeing to meet or chat off the platform. Don’t be afraid to ask questions to screen for any red flags or personal dealbreakers. A phone or video call can be a useful screening tool before meeting.\n"
                )
            )
            list.add(
                DatingSafetyDetail(
                    "Meeting in Person",
                    "Take your time and get to know the other person before agreeing to meet or chat off the platform. Don’t be afraid to ask questions to screen for any red flags or personal dealbreakers. A phone or video call can be a useful screening tool before meeting.\n"
                )
            )
            list.add(
                DatingSafetyDetail(
                    "Sexual Health & Consent",
                    "Take your time and get to know the other person before agreeing to meet or chat off the platform. Don’t be afraid to ask questions to screen for any red flags or personal dealbreakers. A phone or video call can be a useful screening tool before meeting.\n"
                )
            )
            return list
        }

        /**
         * The same eight labels as getTagList, in the same order, built as NotPerfectTag. A new
         * list comes back on every call.
         */
        fun getNotePerfectTagList(): ArrayList<NotPerfectTag> {
            val list = ArrayList<NotPerfectTag>()
            list.add(NotPerfectTag("Date Recap"))
            list.add(NotPerfectTag("Positive Vibes Only"))
            list.add(NotPerfectTag("New Member Shoutout"))
            list.add(NotPerfectTag("Date Assurance"))
            list.add(NotPerfectTag("New Bae Alert"))
            list.add(NotPerfectTag("Whatcha Gonna Do"))
            list.add(NotPerfectTag("All Laughs"))
            list.add(NotPerfectTag("Venting"))
            return list
        }

        /**
         * Four labels, All, Photo, Video and Date Assurance Card. Only All is given true
         * explicitly, and the list matches getProfileItem entry for entry.
         */
        fun getAllItemUserProfile(): ArrayList<AllItemList> {
            val list = ArrayList<AllItemList>()
            list.add(AllItemList("All", true))
            list.add(AllItemList("Photo"))
            list.add(AllItemList("Video"))
            list.add(AllItemList("Date Assurance Card"))
            return list
        }

        /**
         * The third copy of the five-row post content, built as UserProfilePostItem. Like the
         * other two post builders, it calls getLiskeDislikeList once per row. Building this list
         * therefore creates five separate three-entry like lists, fifteen LikeDislike objects in
         * total.
         */
        fun getUserProfilePostItem(): ArrayList<UserProfilePostItem> {
            val list = ArrayList<UserProfilePostItem>()
            list.add(
                UserProfilePostItem(
                    "https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6",
                    "Elon Musk",
                    "Sunday at 2:20AM", false, "https://travelwithbender.com/files/6715/5375/2742/singapore_zoo_DSC02862-2.jpg", "Look at this beautiful place, Best Place Of River Front in The World. #Nature  #Hill  #Green", getLiskeDislikeList()
                )
            )
            list.add(
                UserProfilePostItem(
                    "https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg",
                    "Roman Reigns",
                    "Sunday at 2:20AM", false, "https://travelwithbender.com/files/6715/5375/2742/singapore_zoo_DSC02862-2.jpg", "Look at this beautiful place, Best Place Of River Front in The World. #Nature  #Hill  #Green", getLiskeDislikeList()
                )
            )
            list.add(
                UserProfilePostItem(
                    "https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6",
                    "Elon Musk",
                    "Sunday at 2:20AM", false, "https://travelwithbender.com/files/6715/5375/2742/singapore_zoo_DSC02862-2.jpg", "Look at this beautiful place, Best Place Of River Front in The World. #Nature  #Hill  #Green", getLiskeDislikeList()
                )
            )
            list.add(
                UserProfilePostItem(
                    "https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6",
                    "Elon Musk",
                    "Sunday at 2:20AM", false, "https://travelwithbender.com/files/6715/5375/2742/singapore_zoo_DSC02862-2.jpg", "Look at this beautiful place, Best Place Of River Front in The World. #Nature  #Hill  #Green", getLiskeDislikeList()
                )
            )
            list.add(
                UserProfilePostItem(
                    "https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6",
                    "Elon Musk",
                    "Sunday at 2:20AM", false, "https://travelwithbender.com/files/6715/5375/2742/singapore_zoo_DSC02862-2.jpg", "Look at this beautiful place, Best Place Of River Front in The World. #Nature  #Hill  #Green", getLiskeDislikeList()
                )
            )
            return list
        }

        /**
         * Thirteen drawer entries, each a drawable resource id and a label. Only the Home, Member
         * Search and Shop labels come through context.getString. The other ten are literals and
         * stay as written whatever the locale. Entries have no id, so anything that reacts to a
         * selection by index depends on this order: Home is 0, Shop is 9 and Be The Brand is 12.
         */
        fun getNavigationItem(context: Context): ArrayList<NavigationItem> {
            val list = ArrayList<NavigationItem>()
            // Index 0 and index 1 are the two resource-backed labels at the head of the list.
            // Inserting an entry before them shifts every later index by one.
            list.add(NavigationItem(R.drawable.ic_home__navigation, context.getString(R.string.home)))
            list.add(NavigationItem(R.drawable.ic_members, context.getString(R.string.member_search)))
            // Pictures and Videos, at indexes 2 and 3, are the first of the literal labels.
            list.add(NavigationItem(R.drawable.ic_pictures_navigation, "Pictures"))
            list.add(NavigationItem(R.drawable.ic_video__4_navigation, "Videos"))
            list.add(
                NavigationItem(
                    R.drawable.ic_requests_navigation,
                    "Stay Requests"
                )
            )
            list.add(NavigationItem(R.drawable.ic_stay_list_navigation, "Stay List"))
            list.add(NavigationItem(R.drawable.ic_work_with_us_navigation, "Work With Us"))
            list.add(
                NavigationItem(
                    R.drawable.ic_dating_safety_tips_navigation,
                    "Dating Safety Tips"
                )
            )
            list.add(NavigationItem(R.drawable.ic_feature_navigation, "Get Featured"))
            // Shop sits at index 9, between Get Featured and Invite Friends. It is the last of the
            // three labels resolved from resources.
            list.add(NavigationItem(R.drawable.ic_cart_navigation, context.getString(R.string.shop)))
            list.add(
                NavigationItem(
                    R.drawable.ic_friend_navigation,
                    "Invite Friends"
                )
            )
            list.add(NavigationItem(R.drawable.ic_setting_navigation, "Setting"))
            list.add(NavigationItem(R.drawable.ic_brand, "Be The Brand"))
            return list
        }

        /**
         * Three LikeDislike entries built from one image URL string, with new objects on each
         * call. The three post builders call this once per post row, so any change here affects
         * every post. Adding a fourth entry, for example, would give each of the fifteen post rows
         * across those builders four likes instead of three.
         */
        fun getLiskeDislikeList(): ArrayList<LikeDislike> {
            val list = ArrayList<LikeDislike>()
            list.add(LikeDislike("https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6"))
            list.add(LikeDislike("https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6"))
            list.add(LikeDislike("https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6"))
            return list
        }

        /**
         * Two shop products. Each has a title from string resources, a price as a Float, a cover
         * drawable and a ShopItemType: LINK for the first product and PDF for the second. A Float
         * cannot hold 3.99 or 1.99 exactly, so a sum such as 3.99f + 1.99f may print with extra
         * digits. Format prices to two decimals for display.
         */
        fun getShopItemsList(context: Context): ArrayList<ShopItem> {
            val list = ArrayList<ShopItem>()
            // The price literal carries the f suffix because the constructor expects a Float. A
            // plain 3.99 would be a Double and would not compile here.
            list.add(ShopItem(context.getString(R.string.the_influencers_posts),3.99f, R.drawable.cover_infulencers_posts, ShopItemType.LINK))
            // This product differs from the first in both cover and type. A caller that branches
            // on ShopItemType will treat it as PDF content.
            list.add(ShopItem(context.getString(R.string.the_single_life_handbook),1.99f, R.drawable.cover_the_single_life_handbook_, ShopItemType.PDF))
            return list
        }

        /**
         * Four ImageCategory albums, each a name plus a freshly built image list. The first album
         * takes the ten-entry list from getAllMyPicturesImageOne. The other three each make their
         * own call to getAllMyPicturesImage, which returns five entries, giving 10 + 5 + 5 + 5 =
         * 25 Image objects. Because the calls are separate, the three five-entry albums never
         * share a list.
         */
        fun getAllMyPicturesCategory(): ArrayList<ImageCategory> {
            val list = ArrayList<ImageCategory>()
            // The first album is the only one built from the ten-entry builder, so it is twice the
            // size of the others.
            list.add(ImageCategory("My Pictures", getAllMyPicturesImageOne()))
            // Each of these three lines calls the five-entry builder again. Adding to one album's
            // list leaves the other two at five.
            list.add(ImageCategory("Trip Pictures", getAllMyPicturesImage()))
            list.add(ImageCategory("Nature", getAllMyPicturesImage()))
            list.add(ImageCategory("WhatsAppImage", getAllMyPicturesImage()))
            return list
        }

        /**
         * Five Image entries that all use the same drawable resource. It differs from
         * getAllMyPicturesImageOne only in count.
         */
        fun getAllMyPicturesImage(): ArrayList<Image> {
            val list = ArrayList<Image>()
            list.add(Image(R.drawable.user_image))
            list.add(Image(R.drawable.user_image))
            list.add(Image(R.drawable.user_image))
            list.add(Image(R.drawable.user_image))
            list.add(Image(R.drawable.user_image))
            return list
        }

        /**
         * Ten Image entries on the same drawable. In this file it is called only for the first
         * album of getAllMyPicturesCategory.
         */
        fun getAllMyPicturesImageOne(): ArrayList<Image> {
            val list = ArrayList<Image>()
            list.add(Image(R.drawable.user_image))
            list.add(Image(R.drawable.user_image))
            list.add(Image(R.drawable.user_image))
            list.add(Image(R.drawable.user_image))
            list.add(Image(R.drawable.user_image))
            list.add(Image(R.drawable.user_image))
            list.add(Image(R.drawable.user_image))
            list.add(Image(R.drawable.user_image))
            list.add(Image(R.drawable.user_image))
            list.add(Image(R.drawable.user_image))
            return list
        }

        /**
         * Uses the same four album names and the same 10, 5, 5, 5 layout as
         * getAllMyPicturesCategory, built from MyPictureCategory and Picture. Each album again
         * owns its own list.
         */
        fun getMyPicturesCategory(): ArrayList<MyPictureCategory> {
            val list = ArrayList<MyPictureCategory>()
            // The ten-entry builder supplies the first album, and the three albums after it each
            // get a separate five-entry list.
            list.add(MyPictureCategory("My Pictures", getMyPicturesImageOne()))
            list.add(MyPictureCategory("Trip Pictures", getMyPicturesImage()))
            list.add(MyPictureCategory("Nature", getMyPicturesImage()))
            list.add(MyPictureCategory("WhatsAppImage", getMyPicturesImage()))
            return list
        }

        /**
         * Five Picture entries on one drawable, built anew for each album that calls it.
         */
        fun getMyPicturesImage(): ArrayList<Picture> {
            val list = ArrayList<Picture>()
            list.add(Picture(R.drawable.user_image))
            list.add(Picture(R.drawable.user_image))
            list.add(Picture(R.drawable.user_image))
            list.add(Picture(R.drawable.user_image))
            list.add(Picture(R.drawable.user_image))
            return list
        }

        /**
         * Ten Picture entries on one drawable, used only for the first album in
         * getMyPicturesCategory.
         */
        fun getMyPicturesImageOne(): ArrayList<Picture> {
            val list = ArrayList<Picture>()
            list.add(Picture(R.drawable.user_image))
            list.add(Picture(R.drawable.user_image))
            list.add(Picture(R.drawable.user_image))
            list.add(Picture(R.drawable.user_image))
            list.add(Picture(R.drawable.user_image))
            list.add(Picture(R.drawable.user_image))
            list.add(Picture(R.drawable.user_image))
            list.add(Picture(R.drawable.user_image))
            list.add(Picture(R.drawable.user_image))
            list.add(Picture(R.drawable.user_image))
            return list
        }

        /**
         * Eight AllVideo rows that are identical field for field: a video URL, a title, a duration
         * label and three further values held as Strings. Because those values are Strings,
         * sorting compares text rather than size, so 100 would come before 20. Convert them with
         * toInt() before comparing.
         */
        fun getAllVideo(): ArrayList<AllVideo> {
            val list = ArrayList<AllVideo>()
            // Every row uses the same URL, so a player or cache keyed by URL sees one video eight
            // times.
            list.add(
                AllVideo(
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "Event- Crossver Mess Event",
                    "10min", "20", "20", "50"
                )
            )
            list.add(
                AllVideo(
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "Event- Crossver Mess Event",
                    "10min", "20", "20", "50"
                )
            )
            list.add(
                AllVideo(
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "Event- Crossver Mess Event",
                    "10min", "20", "20", "50"
                )
            )
            list.add(
                AllVideo(
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "Event- Crossver Mess Event",
                    "10min", "20", "20", "50"
                )
            )
            list.add(
                AllVideo(
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "Event- Crossver Mess Event",
                    "10min", "20", "20", "50"
                )
            )
            list.add(
                AllVideo(
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "Event- Crossver Mess Event",
                    "10min", "20", "20", "50"
                )
            )
            list.add(
                AllVideo(
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "Event- Crossver Mess Event",
                    "10min", "20", "20", "50"
                )
            )
            list.add(
                AllVideo(
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "Event- Crossver Mess Event",
                    "10min", "20", "20", "50"
                )
            )
            return list
        }

        /**
         * The same eight identical rows as getAllVideo, built as AllMyVideo. The two screens hold
         * separate objects with matching content.
         */
        fun getMyAllVideo(): ArrayList<AllMyVideo> {
            val list = ArrayList<AllMyVideo>()
            list.add(
                AllMyVideo(
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "Event- Crossver Mess Event",
                    "10min", "20", "20", "50"
                )
            )
            list.add(
                AllMyVideo(
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "Event- Crossver Mess Event",
                    "10min", "20", "20", "50"
                )
            )
            list.add(
                AllMyVideo(
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "Event- Crossver Mess Event",
                    "10min", "20", "20", "50"
                )
            )
            list.add(
                AllMyVideo(
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "Event- Crossver Mess Event",
                    "10min", "20", "20", "50"
                )
            )
            list.add(
                AllMyVideo(
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "Event- Crossver Mess Event",
                    "10min", "20", "20", "50"
                )
            )
            list.add(
                AllMyVideo(
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "Event- Crossver Mess Event",
                    "10min", "20", "20", "50"
                )
            )
            list.add(
                AllMyVideo(
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "Event- Crossver Mess Event",
                    "10min", "20", "20", "50"
                )
            )
            list.add(
                AllMyVideo(
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "Event- Crossver Mess Event",
                    "10min", "20", "20", "50"
                )
            )
            return list
        }

        /**
         * Five Filter labels. Latest is flagged with an explicit true, and the other four rely on
         * Filter's default second argument.
         */
        fun geFilterList(): ArrayList<Filter> {
            val list = ArrayList<Filter>()
            // Index 0 is the only entry built with true, so it is the one marked when the list is
            // first shown.
            list.add(Filter("Latest", true))
            list.add(Filter("Most Discussed"))
            list.add(Filter("Most Popular"))
            list.add(Filter("Title"))
            list.add(Filter("Featured"))
            return list
        }

        /**
         * Ten identical DateDough rows, each with a drawable id, an amount string of 5, a title
         * and a price label. The rows are equal in content, so only their position tells them
         * apart.
         */
        fun getDoughStoreList(): ArrayList<DateDough> {
            val list = ArrayList<DateDough>()
            // The label $5 stays literal because a Kotlin string template needs an identifier or a
            // brace after the dollar sign, and a digit is neither. Writing $amount instead would
            // insert the value of a variable named amount.
            list.add(DateDough(R.drawable.dollar_2, "5", "Date Dough Dollar's", "$5"))
            list.add(DateDough(R.drawable.dollar_2, "5", "Date Dough Dollar's", "$5"))
            list.add(DateDough(R.drawable.dollar_2, "5", "Date Dough Dollar's", "$5"))
            list.add(DateDough(R.drawable.dollar_2, "5", "Date Dough Dollar's", "$5"))
            list.add(DateDough(R.drawable.dollar_2, "5", "Date Dough Dollar's", "$5"))
            list.add(DateDough(R.drawable.dollar_2, "5", "Date Dough Dollar's", "$5"))
            list.add(DateDough(R.drawable.dollar_2, "5", "Date Dough Dollar's", "$5"))
            list.add(DateDough(R.drawable.dollar_2, "5", "Date Dough Dollar's", "$5"))
            list.add(DateDough(R.drawable.dollar_2, "5", "Date Dough Dollar's", "$5"))
            list.add(DateDough(R.drawable.dollar_2, "5", "Date Dough Dollar's", "$5"))
            return list
        }

        /**
         * Four subject choices in fixed order: Account is index 0 and Other is index 3. The labels
         * are literals, not resources.
         */
        fun getSubjectList(): ArrayList<Subject> {
            val list = ArrayList<Subject>()
            list.add(Subject("Account"))
            list.add(Subject("Billing"))
            list.add(Subject("Work With Us"))
            list.add(Subject("Other"))
            return list
        }

        /**
         * Six BlockUser rows, each an avatar URL string and a name. Three distinct rows are
         * repeated once, so rows i and i + 3 are equal in content.
         */
        fun getBlockUserList(): ArrayList<BlockUser> {
            val list = ArrayList<BlockUser>()
            list.add(BlockUser("https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6", "Elon Musk"))
            list.add(BlockUser(" https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg", "Roman Reigns"))
            list.add(BlockUser("  https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSwRAJ3N8uoXt1hsjyDhL2PhH-9tfIr6xUckGyrxR6fAtc5LWFS", "Anglina Jolly"))
            list.add(BlockUser("https://i.guim.co.uk/img/media/32e584f481b3900eb8ffb0727990cafccec100e0/0_129_5321_3194/master/5321.jpg?width=465&quality=45&auto=format&fit=max&dpr=2&s=b463391383c3c2f3444f99697bcdc2c6", "Elon Musk"))
            list.add(BlockUser(" https://www.wwe.com/f/styles/og_image/public/all/2019/04/Roman_Reigns_bio--0ae73db3f83e01688662e05e04cfd552.jpg", "Roman Reigns"))
            list.add(BlockUser("  https://encrypted-tbn1.gstatic.com/images?q=tbn:ANd9GcSwRAJ3N8uoXt1hsjyDhL2PhH-9tfIr6xUckGyrxR6fAtc5LWFS", "Anglina Jolly"))
            return list
        }

        /**
         * A computed getter like viewPagerList, so each read returns a new list of seven
         * referral-source labels. Other is last, at index 6.
         */
        val hereAboutUsList: ArrayList<HereAbout> get() {
            val list = ArrayList<HereAbout>()
            // The first six labels are in alphabetical order, and Other is placed after them
            // rather than in alphabetical position.
            list.add(HereAbout("Facebook"))
            list.add(HereAbout("Google"))
            list.add(HereAbout("Instagram"))
            list.add(HereAbout("Member of App"))
            list.add(HereAbout("TikTok"))
            list.add(HereAbout("Twitter"))
            // Kept as the final entry. A new source added after this line would land below Other.
            list.add(HereAbout("Other"))
            return list
        }
    }
}
