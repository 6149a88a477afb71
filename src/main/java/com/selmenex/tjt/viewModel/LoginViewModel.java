/*
 * Contract exposing a user name and a nick name as strings.
 */
package com.selmenex.tjt.viewModel;

public interface LoginViewModel {
  String getUserName();
  String getNickName();
}
