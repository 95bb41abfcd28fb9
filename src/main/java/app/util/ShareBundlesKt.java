package app.util;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareHashtag;

import com.facebook.internal.Utility;

public final class ShareBundlesKt {
   public static final Bundle createBundle(ShareContent shareContent) {
      Intrinsics.checkNotNullParameter(shareContent, "shareContent");
      Bundle bundle = new Bundle();
      ShareHashtag hashtag = shareContent.getShareHashtag();
      // A missing hashtag is passed on as null to Utility, which decides whether the key is
      // written.
      Utility.putNonEmptyString(bundle, "hashtag", hashtag != null ? hashtag.getHashtag() : null);
      return bundle;
   }
}
