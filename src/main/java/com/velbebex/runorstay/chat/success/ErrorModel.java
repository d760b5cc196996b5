/*
 * Groups many small data holders whose field names serve as the JSON keys of error bodies. Most
 * holders keep one List<String> per input field, so a single field can carry several messages. A
 * few hold a single detail or error string instead. When they are read with Gson, as ServiceCall
 * does for UnauthorizedError, each field is filled from the key with the same name. A field stays
 * null when its key is absent, so callers must test for null before reading. ProfileFillingError
 * is the only holder with logic, which picks one message out of its lists.
 */
package com.velbebex.runorstay.chat.success;

import java.util.List;

/**
 * Acts only as a namespace. Every member is a static nested class, so each holder can be created
 * or read on its own without an ErrorModel instance.
 */
public class ErrorModel {

    /**
     * Carries one error string rather than a list. The setter lets code build an instance by hand
     * as well as read one.
     */
    public static class PhoneValidatorErrorResponse {
        private String error;

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }
    }
    /**
     * Holds a single detail string. It has the same shape as ChatInitialError and
     * UnauthorizedError but remains a separate type, so each call site names its own holder.
     */
    public static class UserProfileError {
        private String detail;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
    /**
     * Holds a single detail string with a setter, like UserProfileError. A missing detail key
     * leaves getDetail returning null.
     */
    public static class ChatInitialError {
        private String detail;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
    /**
     * Mixes three plain strings with a nested SuspendedUserBean. The token and suspension fields
     * have getters but no setters, so only a reflection-based reader such as Gson can fill them.
     */
    public static class FacebookError {
        private String details;
        private String error;
        private String token;

        /**
         * This is a nested object rather than a list of messages. It stays null unless the body
         * has a suspension key.
         */
        private SuspendedUserBean suspension;

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getToken() {
            return token;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public SuspendedUserBean getSuspension() {
            return suspension;
        }
    }
    /**
     * Keeps separate message lists for the token key and the user key. Either list can be null
     * while the other is set.
     */
    public static class ActiveError {
        private List<String> token;
        private List<String> user;

        public List<String> getToken() {
            return token;
        }

        public List<String> getUser() {
            return user;
        }
    }
    /**
     * Holds one list for the image key. It has both a getter and a setter, so code can replace the
     * messages after reading them.
     */
    public static class ImageUploadError {

        private List<String> image;

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }
    }
    /**
     * Keys are matched exactly as written, so the camelCase names hideAge, showLocation and
     * incognitoMode must appear that way in the body. They differ from the snake_case keys used
     * elsewhere, such as birth_date.
     */
    public static class PrivacyError {

        private List<String> hideAge;
        private List<String> showLocation;
        private List<String> incognitoMode;


        public List<String> getHideAge() {
            return hideAge;
        }


        public List<String> getShowLocation() {
            return showLocation;
        }


        public List<String> getIncognitoMode() {
            return incognitoMode;
        }
    }
    /**
     * Each of the four location keys has its own list. A caller checks each getter for null to
     * find which part of the location was rejected.
     */
    public static class LocationUpdateError {
        private List<String> city;
        private List<String> state;
        private List<String> country;
        private List<String> location;

        public List<String> getCity() {
            return city;
        }

        public List<String> getState() {
            return state;
        }

        public List<String> getCountry() {
            return country;
        }

        public List<String> getLocation() {
            return location;
        }
    }
    /**
     * The field name birth_date is what a Gson read matches against, and the getter name simply
     * follows it.
     */
    public static class BirthDateError {
        private List<String> birth_date;

        public List<String> getBirth_date() {
            return birth_date;
        }
    }
    /**
     * Holds the list for the camelCase lookingFor key. GenderUpdateError holds the same key among
     * others.
     */
    public static class LookingForError {
        private List<String> lookingFor;

        public List<String> getLookingFor() {
            return lookingFor;
        }
    }
    /**
     * Holds one list for the gender key. It is null when the body reports no gender problem.
     */
    public static class GenderError {
        private List<String> gender;

        public List<String> getGender() {
            return gender;
        }
    }
    /**
     * Collects messages for ten profile keys. There are no per-field getters, so the only way to
     * read them is getMessage, which yields one combined message.
     */
    public static class ProfileFillingError {
        private List<String> childrenPlanKey;
        private List<String> petsKey;
        private List<String> smokeKey;
        private List<String> drinkKey;
        private List<String> educationKey;
        private List<String> excerciseKey;
        private List<String> religionKey;
        private List<String> ethnicityKey;
        private List<String> orientationKey;
        private List<String> relationKey;

        /**
         * Returns the first entry of the first non-null list. The lists are checked in a fixed
         * order from relationKey down to childrenPlanKey, the reverse of their declaration order.
         * For example, if both drinkKey and petsKey are present, drinkKey's first message is
         * returned because drinkKey is checked earlier. When every list is null the method returns
         * an empty string, never null.
         */
        public String getMessage() {
            if (relationKey != null)
                return relationKey.get(0);
            if (orientationKey != null)
                return orientationKey.get(0);
            if (ethnicityKey != null)
                return ethnicityKey.get(0);
            if (religionKey != null)
                return religionKey.get(0);
            if (excerciseKey != null)
                return excerciseKey.get(0);
            if (educationKey != null)
                return educationKey.get(0);
            if (drinkKey != null)
                return drinkKey.get(0);
            if (smokeKey != null)
                return smokeKey.get(0);
            if (petsKey != null)
                return petsKey.get(0);
            if (childrenPlanKey != null)
                return childrenPlanKey.get(0);
            return "";
        }
    }
    /**
     * Combines the keys for name, gender, lookingFor, birth_date and location in one holder. Each
     * getter returns null for any key absent from the body.
     */
    public static class GenderUpdateError {
        private List<String> first_name;
        private List<String> last_name;
        private List<String> gender;
        private List<String> lookingFor;
        private List<String> birth_date;
        private List<String> city;
        private List<String> state;
        private List<String> country;
        private List<String> location;

        public List<String> getFirst_name() {
            return first_name;
        }

        public List<String> getLast_name() {
            return last_name;
        }

        public List<String> getGender() {
            return gender;
        }

        public List<String> getLookingFor() {
            return lookingFor;
        }

        public List<String> getBirth_date() {
            return birth_date;
        }

        public List<String> getCity() {
            return city;
        }

        public List<String> getState() {
            return state;
        }

        public List<String> getCountry() {
            return country;
        }

        public List<String> getLocation() {
            return location;
        }
    }
    /**
     * Keeps separate lists for old_password and new_password, so a message can be attached to the
     * matching input.
     */
    public static class ChangePasswordError {
        private List<String> old_password;
        private List<String> new_password;

        public List<String> getOld_password() {
            return old_password;
        }

        public List<String> getNew_password() {
            return new_password;
        }
    }
    /**
     * Holds only the image key, with the same shape as the image field in ImageUploadError.
     */
    public static class VerifyAccountError {
        private List<String> image;

        public List<String> getImage() {
            return image;
        }
    }
    /**
     * Holds the image and caption keys. Either list may be null on its own.
     */
    public static class ImagesError {

        private List<String> image;
        private List<String> caption;

        public List<String> getImage() {
            return image;
        }

        public List<String> getCaption() {
            return caption;
        }
    }

    /**
     * Holds one list for the bio key.
     */
    public static class BioError {
        private List<String> bio;

        public List<String> getBio() {
            return bio;
        }
    }

    /**
     * The key here is images, plural, not the image key used by the other image holders. A body
     * reporting image must therefore be read with a different holder.
     */
    public static class ImagesOrderError {
        private List<String> images;

        public List<String> getImages() {
            return images;
        }
    }
    /**
     * Holds the first_name, last_name and username keys. Only username is absent from
     * GenderUpdateError.
     */
    public static class NameUpdateError {
        private List<String> first_name;
        private List<String> last_name;
        private List<String> username;

        public List<String> getFirst_name() {
            return first_name;
        }

        public List<String> getLast_name() {
            return last_name;
        }

        public List<String> getUsername() {
            return username;
        }
    }
    /**
     * Unlike most holders, this one has a setter for each list, so code can build or adjust the
     * registration errors after reading them.
     */
    public static class RegisterError {
        private List<String> phone;
        private List<String> username;
        private List<String> password;

        public List<String> getPhone() {
            return phone;
        }

        public void setPhone(List<String> phone) {
            this.phone = phone;
        }

        public List<String> getUsername() {
            return username;
        }

        public void setUsername(List<String> username) {
            this.username = username;
        }

        public List<String> getPassword() {
            return password;
        }

        public void setPassword(List<String> password) {
            this.password = password;
        }
    }
    public static class ResetPasswordError {
        private List<String> uid;
        private List<String> token;
        private List<String> new_password;


        public List<String> getNew_password() {
            return new_password;
        }
    }
    public static class ResetVerifyOTPError {
        private List<String> uid;
        private List<String> token;
        private List<String> otp;


        public List<String> getOtp() {
            return otp;
        }
    }
    /**
     * Holds one list for the otp key, which is the same key ResetVerifyOTPError exposes.
     */
    public static class VerifyOTPError {
        private List<String> otp;


        public List<String> getOtp() {
            return otp;
        }
    }
    /**
     * Pairs the phone key with the country key, so a message can point at either input.
     */
    public static class VerifyPhoneError {
        private List<String> phone;
        private List<String> country;

        public List<String> getPhone() {
            return phone;
        }

        public List<String> getCountry() {
            return country;
        }
    }
    /**
     * Carries field errors for username and password together with the lists suspended, disabled
     * and token, plus a nested SuspendedUserBean. Any of these may be null, so a caller finds out
     * which keys were present by testing each one.
     */
    public static class LoginError {


        private List<String> username;
        private List<String> password;
        private List<String> suspended;

        private SuspendedUserBean suspension;
        private List<String> disabled;
        private List<String> token;

        public List<String> getUsername() {
            return username;
        }


        public List<String> getSuspended() {
            return suspended;
        }

        public SuspendedUserBean getSuspension() {
            return suspension;
        }

        public List<String> getPassword() {
            return password;
        }

        public List<String> getDisabled() {
            return disabled;
        }

        public List<String> getToken() {
            return token;
        }
    }
    /**
     * ServiceCall reads this holder from the body of a 401 response. The detail field holds the
     * single message string.
     */
    public static class UnauthorizedError {

        private String detail;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
    /**
     * Mixes one detail string with four per-setting lists. Only the lists have setters, so detail
     * can only come from a read.
     */
    public static class NotificationError {


        private String detail;
        private List<String> all_notification;
        private List<String> profile_visitor;
        private List<String> chat_notification;
        private List<String> matches_notification;

        public List<String> getAll_notification() {
            return all_notification;
        }

        public void setAll_notification(List<String> all_notification) {
            this.all_notification = all_notification;
        }

        public List<String> getProfile_visitor() {
            return profile_visitor;
        }

        public void setProfile_visitor(List<String> profile_visitor) {
            this.profile_visitor = profile_visitor;
        }

        public List<String> getChat_notification() {
            return chat_notification;
        }

        public void setChat_notification(List<String> chat_notification) {
            this.chat_notification = chat_notification;
        }

        public List<String> getMatches_notification() {
            return matches_notification;
        }

        public void setMatches_notification(List<String> matches_notification) {
            this.matches_notification = matches_notification;
        }

        public String getDetail() {
            return detail;
        }
    }
    /**
     * Its list keys claim_user, key_assurance, comment_type, comment and text match the serialized
     * names in InitResponse.Claim, alongside a general detail string.
     */
    public static class FileClaimError {

        private String detail;
        private List<String> do_you;
        private List<String> claim_user;
        private List<String> key_assurance;
        private List<String> comment_type;
        private List<String> comment;
        private List<String> text;

        public List<String> getDo_you() {
            return do_you;
        }

        public List<String> getClaim_user() {
            return claim_user;
        }

        public List<String> getKey_assurance() {
            return key_assurance;
        }

        public List<String> getComment_type() {
            return comment_type;
        }

        public List<String> getComment() {
            return comment;
        }

        public List<String> getText() {
            return text;
        }

        public String getDetail() {
            return detail;
        }
    }
    /**
     * Follows the same pattern as the holders below it: lists carry field errors and detail
     * carries one general message.
     */
    public static class SuggestKeyError {
        private List<String> title;
        private List<String> option;
        private String detail;

        public List<String> getTitle() {
            return title;
        }

        public List<String> getOption() {
            return option;
        }

        public String getDetail() {
            return detail;
        }
    }
    /**
     * Keeps lists for coin and user and a detail string. Each is null when its key is missing.
     */
    public static class GetFeaturedError {
        private List<String> coin;
        private List<String> user;
        private String detail;

        public List<String> getCoin() {
            return coin;
        }

        public List<String> getUser() {
            return user;
        }

        public String getDetail() {
            return detail;
        }
    }
    /**
     * Keeps lists for lowCredit and likeUser and a detail string. Each can be checked on its own.
     */
    public static class UndoError {
        private List<String> lowCredit;
        private List<String> likeUser;
        private String detail;

        public List<String> getLowCredit() {
            return lowCredit;
        }

        public List<String> getLikeUser() {
            return likeUser;
        }

        public String getDetail() {
            return detail;
        }
    }
    /**
     * Keeps separate lists for the product and price keys.
     */
    public static class CreateOrderError {

        private List<String> product;
        private List<String> price;

        public List<String> getProduct() {
            return product;
        }

        public List<String> getPrice() {
            return price;
        }
    }
    /**
     * Holds only the product key, without the price key found in CreateOrderError.
     */
    public static class CreateRewardOrderError {
        private List<String> product;

        public List<String> getProduct() {
            return product;
        }
    }
    /**
     * Holds one list for the funded key.
     */
    public static class RewardOrderRedeemError {
        private List<String> funded;

        public List<String> getFunded() {
            return funded;
        }
    }
    /**
     * Holds the camelCase purchaseToken key.
     */
    public static class InAppOrderRedeemError {
        private List<String> purchaseToken;

        public List<String> getPurchaseToken() {
            return purchaseToken;
        }
    }
    /**
     * Holds the email, phone and comment keys. There are no setters, so they are only ever filled
     * by a read.
     */
    public static class RequestActiveError {
        private List<String> email;
        private List<String> phone;
        private List<String> comment;

        public List<String> getPhone() {
            return phone;
        }

        public List<String> getEmail() {
            return email;
        }

        public List<String> getComment() {
            return comment;
        }
    }
    /**
     * Keeps four lists, one each for type, where, about_more and reportTo. The keys mix snake_case
     * and camelCase exactly as written.
     */
    public static class ReportError {
        private List<String> type;
        private List<String> where;
        private List<String> about_more;
        private List<String> reportTo;

        public List<String> getType() {
            return type;
        }

        public List<String> getWhere() {
            return where;
        }

        public List<String> getAbout_more() {
            return about_more;
        }

        public List<String> getReportTo() {
            return reportTo;
        }
    }
    /**
     * The detail field has a setter but block does not, so only detail can be changed by hand.
     */
    public static class BlockedError {
        private List<String> block;
        private String detail;

        public List<String> getBlock() {
            return block;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
    /**
     * Uses the same phone and country keys as VerifyPhoneError but is a separate type.
     */
    public static class ForgotPasswordError {
        private List<String> phone;
        private List<String> country;

        public List<String> getPhone() {
            return phone;
        }

        public List<String> getCountry() {
            return country;
        }
    }
    /**
     * Holds one errors string and a primitive islike flag. The flag reads false when its key is
     * absent, unlike the nullable lists elsewhere.
     */
    public static class ImagesLikeError {

        private String errors;
        private boolean islike;

        public String getErrors() {
            return errors;
        }

        public void setErrors(String errors) {
            this.errors = errors;
        }

        public boolean isIslike() {
            return islike;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
        }
    }
    /**
     * Holds the camelCase userTo key.
     */
    public static class MatchError {
        private List<String> userTo;

        public List<String> getUserTo() {
            return userTo;
        }
    }

}
