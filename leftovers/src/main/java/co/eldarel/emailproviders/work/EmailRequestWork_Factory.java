/*
 * Builds EmailRequestWork workers from a Context and WorkerParameters supplied at call time; the
 * factory holds no state, so get simply forwards to newInstance.
 */
package co.eldarel.emailproviders.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailRequestWork_Factory  {
  
  public static EmailRequestWork_Factory create(
      ) {
    return new EmailRequestWork_Factory();
  }

  public static EmailRequestWork newInstance(Context context, WorkerParameters workerParams) {
    return new EmailRequestWork(context, workerParams);
  }

  /**
   * Each call constructs a new worker rather than reusing one.
   */
  public EmailRequestWork get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams);
  }
}
