package app.util;

import android.os.Bundle;

import runtime.Preconditions;

import sharemodel.ShareContent;
import sharemodel.ShareHashtag;

import utility.BundleUtility;

public final class ShareBundlesKt {
   public static final Bundle createBundle(ShareContent shareContent) {
      Preconditions.checkNotNullParameter(shareContent, "shareContent");
      Bundle bundle = new Bundle();
      ShareHashtag hashtag = shareContent.getHashtag();
      // A missing hashtag is passed on as null to BundleUtility, which decides whether the key is
      // written.
      BundleUtility.putString(bundle, "hashtag", hashtag != null ? hashtag.getValue() : null);
      return bundle;
   }
}
