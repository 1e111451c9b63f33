/*
 * Mutable pair of an email address and a token. Both are set through the constructor and can be
 * changed later through the setters, and neither is checked for null.
 */
package co.eldarel.emailproviders.model;

public class Emails {
   String Email;
   String Token;

   public Emails(String Email, String Token) {
      this.Email = Email;
      this.Token = Token;
   }

   public String getEmail() {
      return this.Email;
   }

   public void setEmail(String email) {
      this.Email = email;
   }

   public String getToken() {
      return this.Token;
   }

   public void setToken(String token) {
      this.Token = token;
   }
}
